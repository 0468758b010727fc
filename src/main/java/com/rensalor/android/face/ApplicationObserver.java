package com.rensalor.android.face;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import i2.h_2;

import s4.we1;

import t7.a_2;

import ui.AnalyticsPrefs;

import z0.i_2;

/**
 * Logs the first-launch events only while the "main_first_click" flag is still true. A missing
 * flag counts as true.
 */
public final class ApplicationObserver implements i_2 {

    public ApplicationObserver() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        MainApplication instance = MainApplication.getInstance();
        // Reads the flag without changing it, so every create before the first stop logs
        // "applicationCreate" again.
        if (instance.getSharedPreferences("FaceMagic", 0).getBoolean("main_first_click", true)) {
            f7.a_2.a(a_2.a).a("mainFirstClick", (Bundle) h_2.a(13, null, "mainFirstClick", "applicationCreate").c);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        MainApplication instance = MainApplication.getInstance();
        if (instance.getSharedPreferences("FaceMagic", 0).getBoolean("main_first_click", true)) {
            String click = "applicationQuit";
            we1.e(click, "click");
            // commit() writes the flag synchronously as false. After the first stop, neither
            // handler logs again.
            AnalyticsPrefs.logAndEditPrefs(f7.a_2.a(a_2.a), "mainFirstClick", (Bundle) h_2.a(13, null, "mainFirstClick", click).c, "FaceMagic", 0).putBoolean("main_first_click", false).commit();
        }
    }
}
