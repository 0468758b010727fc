// Stand-in for the Mobile Ads start-up registry: d is the shared instance, and d(Context, appId)
// records the application context the SDK starts with.
package s4;

import android.content.Context;

public final class ob0 {
    public static ob0 d;
    public Context context;

    public void d(Context context, String appId) {
        this.context = context;
    }
}
