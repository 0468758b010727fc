// Stand-in for Mobile Ads' AppOpenAd.load: loads an app-open ad for the ad unit and, as the SDK
// does, hands it to the callback later on the main thread.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequests.AdLoadRequest;

public final class AdCacheConfig {
    public static void load(Context context, String adUnitId, AdLoadRequest request, w3.b_2 callback) {
        w3.a_2 ad = new w3.a_2(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> callback.b(ad));
    }
}
