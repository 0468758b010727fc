package app.clicks;

import com.rensalor.android.face.MainActivity;

import java.util.Arrays;

import hd.a_2;
import hd.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionHelper {
    /**
     * Holds one pending callback per flow. A new request overwrites the previous one, even if its
     * result has not arrived.
     */
    public static a_2 pendingReadCallback;
    public static a_2 pendingWriteCallback;
    public static final String[] readStoragePermissions = {"android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] writeStoragePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void requestReadStorageThen(MainActivity origin, String type) {
        Intrinsics.checkNotNullParameter(origin, "<this>");
        Intrinsics.checkNotNullParameter(type, "typeName");
        String[] permissions = readStoragePermissions;
        // If the permissions are already granted, the photo opens at once and no callback is
        // stored.
        if (b_2.a(origin, (String[]) Arrays.copyOf(permissions, permissions.length))) {
            origin.openPhotoByType(type);
            return;
        }
        // Request code 1 here and 2 in the write flow tell the two permission results apart.
        pendingReadCallback = new ReadStorageCallback(origin, type);
        b0.b_2.b(origin, permissions, 1);
    }

    public static final void requestWriteStorageThen(MainActivity origin, String type) {
        Intrinsics.checkNotNullParameter(origin, "<this>");
        Intrinsics.checkNotNullParameter(type, "typeName");
        String[] permissions = writeStoragePermissions;
        if (b_2.a(origin, (String[]) Arrays.copyOf(permissions, permissions.length))) {
            // The write flow opens by type name, while the read flow calls openPhotoByType.
            origin.openPhotoByTypeName(type);
            return;
        }
        pendingWriteCallback = new WriteStorageCallback(origin, type);
        b0.b_2.b(origin, permissions, 2);
    }
}
