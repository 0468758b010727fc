// Stand-in for the Mobile Ads start-up registry: d is the shared instance, and d(Context, appId)
// starts the SDK (nothing to keep here).
package s4;

import android.content.Context;

public final class ob0 {
    public static ob0 d;

    public void d(Context context, String appId) {
    }
}
