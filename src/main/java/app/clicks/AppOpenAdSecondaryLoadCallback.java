package app.clicks;

import com.rensalor.android.face.MainApplication;

public final class AppOpenAdSecondaryLoadCallback extends w3.b_2 {
    public final MainApplication application;

    public AppOpenAdSecondaryLoadCallback(MainApplication application) {
        this.application = application;
    }

    @Override
    public void a(o3.i_2 loadAdError) {
        // A failed load clears secondaryCache, so no earlier ad is kept after a failure.
        this.application.secondaryCache = null;
    }

    @Override
    public void b(Object loadedAd) {
        // The cast expects a w3.a_2; any other type throws ClassCastException.
        this.application.secondaryCache = (w3.a_2) loadedAd;
    }
}
