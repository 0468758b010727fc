/*
 * Handles taps on the subscription screen's close, monthly-plan, restore and privacy views,
 * choosing the behaviour by the action fixed at construction. Action 0 finishes the activity.
 * Action 1 logs the same three analytics events as the other plan taps, then starts or upgrades
 * the monthly product through BillingManager. Action 2 asks BillingManager to restore purchases
 * and passes two callbacks that post UI work back to the activity. Every other value opens the
 * privacy document in an external viewer.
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

public final class SubscribeClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen, 1 buys the monthly plan, 2 restores purchases, and any other value
     * opens the privacy page.
     */
    public final int action;
    public final SubscribeActivity activity;

    public SubscribeClickListener(SubscribeActivity subscribeActivity, int action) {
        this.action = action;
        this.activity = subscribeActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscribeActivity this$0;
        switch (this.action) {
            case 0: {
                this$0 = this.activity;
                int defaultValue = SubscribeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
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
                planParams.param("item_id", "click_month");
                planAnalytics.logEvent("subscribe", (Bundle) planParams.bundle);
                // With from set to "home" this logs "click_home"; a null from gives "click_null".
                String fromAction = Intrinsics.stringPlus("click_", this$0.from);
                Intrinsics.checkNotNullParameter(fromAction, "action");
                FirebaseAnalytics fromAnalytics = AnalyticsKt.getAnalytics(events);
                ParametersBuilder fromParams = new ParametersBuilder();
                fromParams.param("subscribeFrom", fromAction);
                fromAnalytics.logEvent("subscribeFrom", (Bundle) fromParams.bundle);
                FilterUtils filterUtils = FilterUtils.INSTANCE;
                // FilterUtils.isVip decides between upgradeSubscription and subscribe for the
                // monthly product. Both report back through the activity's retry and message
                // callbacks.
                if (FilterUtils.isVip) {
                    BillingManager.INSTANCE.upgradeSubscription(this$0, "vip_month", this$0.retryCallback, this$0.messageCallback);
                } else {
                    BillingManager.INSTANCE.subscribe(this$0, "vip_month", this$0.retryCallback, this$0.messageCallback);
                }
                return;
            }
            case 2: {
                this$0 = this.activity;
                int defaultValue = SubscribeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Both callbacks only post work with runOnUiThread, so their view and Toast
                // changes run on the UI thread whichever thread BillingManager calls them on.
                BillingManager.INSTANCE.restorePurchases(new ShowVipSuccessLambda(this$0), new UpdateUiLambda(this$0));
                return;
            }
            default: {
                this$0 = this.activity;
                int defaultValue = SubscribeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlike the plan taps, no analytics are logged before the privacy document opens.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/Privacy%20Policy.html?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                this$0.startActivity(intent);
                return;
            }
        }
    }
}
