/*
 * Tests the subscription screen opened from "pro": the events it logs, the catalogue prices, the
 * auto-scrolling strip, the load-failure dialog and its retry, the plan and link buttons, restore,
 * and a paid purchase that makes the user VIP, stores "vip" in the "name" preferences and closes
 * the screen. The b_2 statics steer each outcome: setAvailable(false) makes loading fail, and
 * setOwnedForTest names the product reported as owned. Statics are reset before and after each
 * test so these settings do not carry over.
 */
package com.rensalor.android.face.moudle.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;


import billing.FilterUtils;

import com.android.billingclient.api.b_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalor.android.face.MainApplicationTest;

import databinding.SubscribeBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {
    @Before
    @After
    public void reset() {
        MainApplicationTest.resetStatics();
    }

    private static SubscribeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeActivity.class).putExtra("from", "pro");
        return Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
    }

    /**
     * Formats each event as name=value using its first bundle key, so it expects one parameter per
     * event; an empty bundle would make next() throw.
     */
    private static List<String> events() {
        List<String> out = new ArrayList<>();
        for (Pair<String, Bundle> e : FirebaseAnalytics.events) {
            out.add(e.first + "=" + e.second.getString(e.second.keySet().iterator().next()));
        }
        return out;
    }

    private static boolean vipStored(SubscribeActivity a) {
        return a.getSharedPreferences("name", 0).getBoolean("vip", false);
    }

    @Test
    public void openingLogsItsEventsAndShowsCataloguePrices() {
        SubscribeBinding b = open().binding;
        // The order is fixed: page, then show, then the source built from "show_" plus the "from"
        // extra.
        assertEquals(List.of("page=Subscribe", "subscribe=show", "subscribeFrom=show_pro"), events());
        assertEquals("$19.99 / year", b.price3Txt.getText().toString());
        assertEquals("$4.99 / month", b.price6Txt.getText().toString());
        assertEquals("$1.99 / week", b.price7Txt.getText().toString());
        // 19.99 / 12 = 1.6658, shown as 1.67.
        assertEquals("Only 1.67 a month, less than the monthly plan", b.yearSaveTxt.getText().toString());
        assertEquals(View.VISIBLE, b.btnLayout.getVisibility());
        assertEquals(View.GONE, b.loading.getVisibility());
        // The strip reports Integer.MAX_VALUE items so it never runs out.
        assertEquals(Integer.MAX_VALUE, b.vipList.getAdapter().getItemCount());
        // The scroll target is 11 screen widths; for example, a 1080 px screen gives 11880.
        int distance = 11 * b.vipList.getResources().getDisplayMetrics().widthPixels;
        assertEquals(distance, b.vipList.scroller.getFinalX());
        // A tenth of the 70 s run moves the strip a tenth of the way.
        int left = b.vipList.getChildAt(0).getLeft();
        // Moving the clock 7 s and applying the scroller should move the first child a tenth of
        // the distance (1188 px in that example), within 2 px for rounding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        b.vipList.computeScroll();
        assertEquals(distance / 10, left - b.vipList.getChildAt(0).getLeft(), 2);
    }

    @Test
    public void loadFailureShowsErrorAndRetryLoadsAgain() {
        // With loading failing, the screen shows an error dialog and hides the buttons.
        b_2.setAvailable(false);
        SubscribeActivity a = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Billing service unavailable on device.", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, a.binding.buttonsLayout.getVisibility());
        b_2.setAvailable(true);
        // Turning b_2 back on before tapping retry lets the second load succeed; idling runs the
        // queued load.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events().contains("subscribe=try_again"));
        assertEquals("$19.99 / year", a.binding.price3Txt.getText().toString());
    }

    @Test
    public void buttonsKeepTheirWiring() {
        SubscribeActivity a = open();
        SubscribeBinding b = a.binding;
        // The arrays are matched by index: btnTry buys year_1999, btnSubWeek buys vip_week and
        // btnToWeek buys vip_month. Since nothing is owned, each purchase ends with the unpaid
        // toast.
        View[] plans = {b.btnTry, b.btnSubWeek, b.btnToWeek};
        String[] skus = {"year_1999", "vip_week", "vip_month"};
        String[] clicks = {"click_year", "click_week", "click_month"};
        for (int i = 0; i < plans.length; i++) {
            // Cleared on each pass so events() holds only this click's three events.
            FirebaseAnalytics.events.clear();
            plans[i].performClick();
            assertEquals(List.of("subscribe=click", "subscribe=" + clicks[i], "subscribeFrom=click_pro"), events());
            assertEquals("Payment for " + skus[i] + " was not completed.", ShadowToast.getTextOfLatestToast());
        }
        // The remaining buttons open links: btnSubMonth opens the terms, btnToYear the privacy
        // policy and btnSubYear the subscription page.
        b.btnSubMonth.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains("Terms%20of%20Use"));
        b.btnToYear.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains("Privacy%20Policy"));
        b.btnSubYear.performClick();
        assertEquals(FilterUtils.getSubscriptionUrl(), shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void unpaidPurchaseOrUpgradeLeavesTheUserAsBefore() {
        SubscribeActivity a = open();
        a.binding.btnSubWeek.performClick();
        assertEquals("Payment for vip_week was not completed.", ShadowToast.getTextOfLatestToast());
        assertFalse(FilterUtils.isVip);
        assertFalse(vipStored(a));
        assertFalse(a.isFinishing());
        // A VIP (the store holds vip_week) buying the year plan goes through the upgrade flow.
        b_2.setOwnedForTest("vip_week");
        FilterUtils.isVip = true;
        a.binding.btnTry.performClick();
        assertEquals("Payment for year_1999 was not completed.", ShadowToast.getTextOfLatestToast());
        assertTrue(FilterUtils.isVip);
        assertFalse(a.isFinishing());
    }

    @Test
    public void restoreFindingNothingSaysSo() {
        SubscribeActivity a = open();
        // btnToMonth restores purchases; with nothing owned the screen stays open.
        a.binding.btnToMonth.performClick();
        assertEquals("No active subscription found", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void restoreFindingSubscriptionMakesVip() {
        SubscribeActivity a = open();
        // With vip_month reported as owned, restore makes the user VIP, stores the flag and
        // finishes the screen.
        b_2.setOwnedForTest("vip_month");
        a.binding.btnToMonth.performClick();
        assertEquals("You are a VIP now", ShadowToast.getTextOfLatestToast());
        assertTrue(FilterUtils.isVip && vipStored(a) && a.isFinishing());
    }

    @Test
    public void paidPurchaseMakesVipAndCloses() {
        SubscribeActivity a = open();
        // Setting the owned product before the click makes this purchase count as paid.
        b_2.setOwnedForTest("year_1999");
        a.binding.btnTry.performClick();
        assertTrue(events().containsAll(List.of("subscribe=success", "subscribeFrom=success_pro")));
        assertEquals("You are a VIP now", ShadowToast.getTextOfLatestToast());
        assertTrue(FilterUtils.isVip && vipStored(a) && a.isFinishing());
    }
}
