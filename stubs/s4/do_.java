// Stand-in for the Mobile Ads flag registry: a(Context) readies the flags for that context, and i3
// is the boolean flag read at start-up (default false).
package s4;

import android.content.Context;

public final class do_ {
    public static final do_ i3 = new do_(false);
    public static Context context;
    public final Boolean defaultValue;

    private do_(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
        do_.context = context.getApplicationContext();
    }
}
