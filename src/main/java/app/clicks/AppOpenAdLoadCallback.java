/*
 * Load callback that stores the loaded app-open ad in the application's primaryCache. When loading
 * fails it sets that field to null, so a failed load also discards any ad held from before.
 */
package app.clicks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rensalor.android.face.MainApplication;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final MainApplication application;

    public AppOpenAdLoadCallback(MainApplication application) {
        this.application = application;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.application.primaryCache = null;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // The cast expects an AppOpenAd; any other type throws ClassCastException.
        this.application.primaryCache = (AppOpenAd) loadedAd;
    }
}
