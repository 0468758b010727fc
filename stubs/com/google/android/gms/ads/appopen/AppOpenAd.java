// Stand-in for Mobile Ads' AppOpenAd: an ad loaded for one ad unit. show(Activity) would open the
// full-screen ad; here it counts the showings (shownCount) and keeps the activity it was shown over.
// load, as the SDK does, hands the loaded ad to the callback later on the main thread.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    public int shownCount;
    public Activity shownOver;

    public AppOpenAd(String adUnitId) {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AppOpenAd ad = new AppOpenAd(adUnitId);
        // Loading never fails here, so onAdFailedToLoad is never called, unlike Mobile Ads, which
        // reports failures through it.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        shownCount++;
        shownOver = activity;
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError loadAdError);

        public abstract void onAdLoaded(Object appOpenAd);
    }
}
