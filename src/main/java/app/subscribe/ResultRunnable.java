/*
 * Runs one of three result steps on the subscription activity, chosen by the mode fixed at
 * construction. It is meant to be posted to the UI thread, because each step touches views, shows
 * a Toast or finishes the activity. Mode 0 ends loading by hiding the spinner and showing prices.
 * Mode 1 reports whether a subscription was found. Any other mode records a successful purchase in
 * analytics and closes the screen.
 */
package app.subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalor.android.face.R;
import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import com.google.firebase.analytics.ktx.ParametersBuilder;

import kotlin.jvm.internal.Intrinsics;

import billing.FilterUtils;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class ResultRunnable implements Runnable {
    public final int mode;
    public final SubscribeActivity activity;

    @Override
    public final void run() {
        SubscribeActivity this$0;
        switch (this.mode) {
            case 0:
                this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getBinding().loading.setVisibility(View.GONE);
                this$0.showPrices();
                return;
            case 1:
                this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FilterUtils filterUtils = FilterUtils.INSTANCE;
                // Reads FilterUtils.isVip when the runnable runs. If the flag is not set, a
                // no-subscription notice appears and the screen stays open; if it is set, the VIP
                // notice is shown and the activity finishes.
                if (!FilterUtils.isVip) {
                    Toast.makeText(this$0, R.string.no_active_subscription_found, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    Toast.makeText(this$0, R.string.becoming_a_vip, Toast.LENGTH_LONG).show();
                    this$0.finish();
                    return;
                }
            default:
                this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Firebase events = Firebase.INSTANCE;
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(events);
                ParametersBuilder successParams = new ParametersBuilder();
                successParams.param("item_id", "success");
                analytics.logEvent("subscribe", (Bundle) successParams.bundle);
                // Records the purchase against the screen's source, so a from of "settings" yields
                // "success_settings", matching the click_ tag logged on the tap.
                String action = Intrinsics.stringPlus("success_", this$0.from);
                Intrinsics.checkNotNullParameter(action, "action");
                FirebaseAnalytics fromAnalytics = AnalyticsKt.getAnalytics(events);
                ParametersBuilder fromParams = new ParametersBuilder();
                fromParams.param("subscribeFrom", action);
                fromAnalytics.logEvent("subscribeFrom", (Bundle) fromParams.bundle);
                Toast.makeText(this$0, R.string.becoming_a_vip, Toast.LENGTH_LONG).show();
                this$0.finish();
                return;
        }
    }

    public ResultRunnable(SubscribeActivity subscribeActivity, int mode) {
        this.mode = mode;
        this.activity = subscribeActivity;
    }
}
