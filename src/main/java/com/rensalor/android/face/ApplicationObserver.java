/*
 * Logs a one-time Firebase Analytics event around the app process's lifecycle while the
 * "main_first_click" flag in the "FaceMagic" preferences is still true or missing. Process
 * creation logs "mainFirstClick" with "applicationCreate". Process stop logs the same event with
 * "applicationQuit" and then commits the flag as false, so later callbacks skip both events unless
 * the flag is written true again.
 */
package com.rensalor.android.face;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import params.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import app.clicks.AnalyticsPrefsHelper;

public final class ApplicationObserver implements LifecycleObserver {

    public ApplicationObserver() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        MainApplication instance = MainApplication.getInstance();
        // The default of true means that a fresh install, where the key is absent, counts as not
        // yet recorded.
        if (instance.getSharedPreferences("FaceMagic", 0).getBoolean("main_first_click", true)) {
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("mainFirstClick", (Bundle) BundleFactory.create(13, null, "mainFirstClick", "applicationCreate").bundle);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        MainApplication instance = MainApplication.getInstance();
        if (instance.getSharedPreferences("FaceMagic", 0).getBoolean("main_first_click", true)) {
            String click = "applicationQuit";
            Intrinsics.checkNotNullParameter(click, "click");
            // The helper logs first and returns an editor on the same preferences file, so the
            // flag is cleared only after the event has been sent; commit writes synchronously,
            // before the process may go to the background.
            AnalyticsPrefsHelper.logAndEditPrefs(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "mainFirstClick", (Bundle) BundleFactory.create(13, null, "mainFirstClick", click).bundle, "FaceMagic", 0).putBoolean("main_first_click", false).commit();
        }
    }
}
