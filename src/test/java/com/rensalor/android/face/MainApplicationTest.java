/*
 * Tests the application's startup (VIP flag from preferences, image loader, consent flag, ads
 * setup) and the process lifecycle observer that logs app creation and quit. It also holds the
 * helpers the other test classes share: firstClicks() reads the recorded analytics events, and
 * resetStatics() puts the app's static state back to its defaults.
 */
package com.rensalor.android.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import billing.BillingManager;
import billing.FilterUtils;

import com.android.billingclient.api.b_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * Collects the "mainFirstClick" parameter of each "mainFirstClick" event in logging order;
     * callers compare the result with List.of, so order and duplicates count.
     */
    static List<String> firstClicks() {
        List<String> out = new ArrayList<>();
        for (android.util.Pair<String, android.os.Bundle> e : FirebaseAnalytics.events) {
            if (e.first.equals("mainFirstClick")) out.add(e.second.getString("mainFirstClick"));
        }
        return out;
    }

    /**
     * The app's statics outlast a test (Robolectric makes a new application per test, not new
     * classes): each class that reads them resets them before its tests, in any run order.
     */
    public static void resetStatics() {
        FirebaseAnalytics.events.clear();
        // Dropping the billing client and its readiness makes the next subscribe screen connect
        // from scratch.
        BillingManager.billingClient = null;
        BillingManager.isReady = false;
        BillingManager.skuDetailsList = null;
        FilterUtils.isVip = false;
        FilterUtils.showOpenAd = false;
        // Puts back the b_2 defaults that the subscribe tests change.
        b_2.setAvailable(true);
        b_2.setOwnedForTest(null);
    }

    @Before
    public void reset() {
        resetStatics();
    }

    @Test
    public void vipFlagComesFromPrefs() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertFalse(FilterUtils.isVip);
        // commit() writes synchronously, so the "vip" flag in the "name" file is stored before
        // onCreate reads it.
        app.getSharedPreferences("name", Context.MODE_PRIVATE).edit().putBoolean("vip", true).commit();
        // Running onCreate again on the same application repeats startup with the stored flag.
        app.onCreate();
        assertTrue(FilterUtils.isVip);
        assertTrue(app.imageLoader != null);
        // No consent data stored: not known to be in the EEA. The Mobile Ads block ran.
        assertTrue(app.consentNeeded);
        assertTrue(com.google.android.gms.internal.ads.c0_2.a().c.initialized);
    }

    @Test
    public void observerLogsCreateThenQuitOnce() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The start's events were cleared before the test: the app starts again, and ON_CREATE
        // reaches the observer.
        app.onCreate();
        // Exactly one event: startup logs the creation and nothing else.
        assertEquals(List.of("applicationCreate"), firstClicks());
        // The last started activity stopping sends the process ON_STOP, once the flag is cleared.
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().stop().start().stop();
        assertEquals(List.of("applicationCreate", "applicationQuit"), firstClicks());
        assertFalse(app.getSharedPreferences("FaceMagic", 0).getBoolean("main_first_click", true));
    }
}
