/*
 * Handles taps on the subscription screen's plan and link views, with the behaviour picked by the
 * index fixed at construction. Indexes 0 and 1 log three analytics events and then start a
 * purchase of the yearly or weekly product through BillingManager, or an upgrade when FilterUtils
 * already reports VIP. Index 2 opens the terms document, and every other index opens the URL from
 * FilterUtils.getSubscriptionUrl; both open in an external viewer. The purchase paths read the
 * activity's from, retryCallback and messageCallback, so these must be set before a tap arrives.
 */
package app.subscribe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import com.google.firebase.analytics.ktx.ParametersBuilder;

import kotlin.jvm.internal.Intrinsics;

import billing.BillingManager;
import billing.FilterUtils;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is yearly, 1 is weekly, 2 is terms, and any other value is
     * the subscription page.
     */
    public final int index;
    public final SubscribeActivity activity;

    public PlanClickListener(SubscribeActivity subscribeActivity, int index) {
        this.index = index;
        this.activity = subscribeActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscribeActivity this$0;
        switch (this.index) {
            case 0: {
                this$0 = this.activity;
                int defaultValue = SubscribeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Firebase events = Firebase.INSTANCE;
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(events);
                // Each event gets its own parameter bundle: the first records a generic click and
                // the second records which plan was tapped, so the two counts stay separate.
                ParametersBuilder clickParams = new ParametersBuilder();
                clickParams.param("item_id", "click");
                analytics.logEvent("subscribe", (Bundle) clickParams.bundle);
                FirebaseAnalytics planAnalytics = AnalyticsKt.getAnalytics(events);
                ParametersBuilder planParams = new ParametersBuilder();
                planParams.param("item_id", "click_year");
                planAnalytics.logEvent("subscribe", (Bundle) planParams.bundle);
                // Tags the click with the screen's source, so a from of "home" gives "click_home".
                // A null from gives "click_null", since stringPlus appends the value as text.
                String action = Intrinsics.stringPlus("click_", this$0.from);
                Intrinsics.checkNotNullParameter(action, "action");
                FirebaseAnalytics fromAnalytics = AnalyticsKt.getAnalytics(events);
                ParametersBuilder fromParams = new ParametersBuilder();
                fromParams.param("subscribeFrom", action);
                fromAnalytics.logEvent("subscribeFrom", (Bundle) fromParams.bundle);
                FilterUtils filterUtils = FilterUtils.INSTANCE;
                // When FilterUtils.isVip is set, the yearly product goes to upgradeSubscription;
                // otherwise it goes to subscribe. Both take the activity's retry and message
                // callbacks, so billing outcomes are reported back to the activity.
                if (FilterUtils.isVip) {
                    BillingManager.INSTANCE.upgradeSubscription(this$0, "year_1999", this$0.retryCallback, this$0.messageCallback);
                } else {
                    BillingManager.INSTANCE.subscribe(this$0, "year_1999", this$0.retryCallback, this$0.messageCallback);
                }
                // Returning here keeps the yearly path from falling through into the weekly one.
                return;
            }
            case 1: {
                this$0 = this.activity;
                int defaultValue = SubscribeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Firebase events = Firebase.INSTANCE;
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(events);
                ParametersBuilder clickParams = new ParametersBuilder();
                clickParams.param("item_id", "click");
                analytics.logEvent("subscribe", (Bundle) clickParams.bundle);
                FirebaseAnalytics planAnalytics = AnalyticsKt.getAnalytics(events);
                ParametersBuilder planParams = new ParametersBuilder();
                // Follows the same three-event sequence as the yearly path and differs only in the
                // plan tag and in the product id passed to billing.
                planParams.param("item_id", "click_week");
                planAnalytics.logEvent("subscribe", (Bundle) planParams.bundle);
                String action = Intrinsics.stringPlus("click_", this$0.from);
                Intrinsics.checkNotNullParameter(action, "action");
                FirebaseAnalytics fromAnalytics = AnalyticsKt.getAnalytics(events);
                ParametersBuilder fromParams = new ParametersBuilder();
                fromParams.param("subscribeFrom", action);
                fromAnalytics.logEvent("subscribeFrom", (Bundle) fromParams.bundle);
                FilterUtils filterUtils = FilterUtils.INSTANCE;
                if (FilterUtils.isVip) {
                    BillingManager.INSTANCE.upgradeSubscription(this$0, "vip_week", this$0.retryCallback, this$0.messageCallback);
                } else {
                    BillingManager.INSTANCE.subscribe(this$0, "vip_week", this$0.retryCallback, this$0.messageCallback);
                }
                return;
            }
            case 2: {
                this$0 = this.activity;
                int defaultValue = SubscribeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Opens the terms document as a VIEW intent, so whichever app handles the link
                // displays it. No analytics are logged for this tap.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/Terms%20of%20Use%20Agreement.html?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                this$0.startActivity(intent);
                return;
            }
            default: {
                this$0 = this.activity;
                int defaultValue = SubscribeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FilterUtils filterUtils = FilterUtils.INSTANCE;
                // The subscription page URL is read from FilterUtils on each tap, so a change
                // there takes effect on the next tap.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(FilterUtils.getSubscriptionUrl()));
                intent2.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                this$0.startActivity(intent2);
                return;
            }
        }
    }
}
