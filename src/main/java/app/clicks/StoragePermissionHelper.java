/*
 * Runs a photo-open action for a filter type name once storage permission is held. If permission
 * is already granted, the action runs at once. Otherwise a pending callback is stored in a static
 * field and the system is asked for permission. The read path requests read only with request code
 * 1, and the write path requests read and write with code 2. Each path keeps one pending callback,
 * so a newer request replaces the earlier one.
 */
package app.clicks;

import androidx.core.app.ActivityCompat;

import com.rensalor.android.face.MainActivity;

import java.util.Arrays;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionHelper {
    public static GrantableRequest pendingReadCallback;
    public static GrantableRequest pendingWriteCallback;
    public static final String[] readStoragePermissions = {"android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] writeStoragePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void requestReadStorageThen(MainActivity origin, String type) {
        // Both checks throw on a null activity or a null type name, before any permission lookup.
        Intrinsics.checkNotNullParameter(origin, "<this>");
        Intrinsics.checkNotNullParameter(type, "typeName");
        String[] permissions = readStoragePermissions;
        if (PermissionUtils.hasSelfPermissions(origin, Arrays.copyOf(permissions, permissions.length))) {
            origin.openPhotoByType(type);
            return;
        }
        pendingReadCallback = new ReadStorageCallback(origin, type);
        ActivityCompat.requestPermissions(origin, permissions, 1);
    }

    public static final void requestWriteStorageThen(MainActivity origin, String type) {
        Intrinsics.checkNotNullParameter(origin, "<this>");
        Intrinsics.checkNotNullParameter(type, "typeName");
        String[] permissions = writeStoragePermissions;
        if (PermissionUtils.hasSelfPermissions(origin, Arrays.copyOf(permissions, permissions.length))) {
            origin.openPhotoByTypeName(type);
            return;
        }
        pendingWriteCallback = new WriteStorageCallback(origin, type);
        ActivityCompat.requestPermissions(origin, permissions, 2);
    }
}
