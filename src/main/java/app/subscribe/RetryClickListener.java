/*
 * Handles a dialog click on the subscription screen by logging a try_again subscribe event and
 * asking the activity to load its products again.
 */
package app.subscribe;

import android.content.DialogInterface;
import android.os.Bundle;

import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import params.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final SubscribeActivity activity;

    public RetryClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, so every button wired to this listener retries in the
        // same way.
        SubscribeActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String action = "try_again";
        Intrinsics.checkNotNullParameter(action, "action");
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("subscribe", (Bundle) BundleFactory.create(13, null, "item_id", "try_again").bundle);
        int defaultValue = SubscribeActivity.DEFAULT_VALUE;
        this$0.loadProducts();
    }
}
