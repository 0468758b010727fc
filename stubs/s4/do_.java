// Stand-in for the Mobile Ads flag registry: a(Context) readies the flags (none here), and i3
// is the boolean flag read at start-up (default false).
package s4;

import android.content.Context;

public final class do_ {
    public static final do_ i3 = new do_(false);
    public final Boolean defaultValue;

    private do_(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }
}
