// Stand-in for PermissionsDispatcher's PermissionUtils (obfuscated hd.b_2).
package hd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class b_2 {
    /** hasSelfPermissions: every permission is granted. */
    public static boolean a(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** shouldShowRequestPermissionRationale for any of the permissions. */
    public static boolean b(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** verifyPermissions: there are results and every one is a grant. */
    public static boolean c(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
