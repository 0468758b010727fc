/*
 * Permission list holding only the external storage write permission.
 */
package app.filter2;

public final class StoragePermissions {
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};
}
