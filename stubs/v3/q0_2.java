// Stand-in for the Mobile Ads logger: writes to the Android log under the tag "Ads".
package v3;

import android.util.Log;

public final class q0_2 {
    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void g(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void j(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
