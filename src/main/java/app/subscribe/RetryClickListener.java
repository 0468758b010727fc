package app.subscribe;

import android.content.DialogInterface;
import android.os.Bundle;

import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import bundle.BundleFactory;

import support.KotlinIntrinsics;

import analytics.AnalyticsProvider;
import events.AnalyticsEvents;

/**
 * Retry button of the failure dialog. It logs a try_again subscribe event, then reloads the
 * product list.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final SubscribeActivity activity;

    public RetryClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SubscribeActivity this$0 = activity;
        KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
        String action = "try_again";
        KotlinIntrinsics.checkNotNullParameter(action, "action");
        AnalyticsProvider.getAnalytics(AnalyticsEvents.INSTANCE).logEvent("subscribe", (Bundle) BundleFactory.create(13, null, "item_id", "try_again").bundle);
        int defaultValue = SubscribeActivity.DEFAULT_VALUE;
        this$0.loadProducts();
    }
}
