// Stand-in for AndroidX ActivityCompat (obfuscated b0.b_2).
package b0;

import android.app.Activity;

public final class b_2 {
    /** requestPermissions. */
    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
