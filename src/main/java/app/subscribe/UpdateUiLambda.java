/*
 * Zero-argument callback that posts a SubscribeUiRunnable for the activity onto its UI thread and
 * returns Unit. It is the second callback given to restorePurchases, alongside
 * ShowVipSuccessLambda.
 */
package app.subscribe;

import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ui.SubscribeUiRunnable;

public final class UpdateUiLambda extends Lambda implements Function0 {
    public final SubscribeActivity activity;

    public UpdateUiLambda(SubscribeActivity subscribeActivity) {
        super(0);
        this.activity = subscribeActivity;
    }

    @Override
    public Object invoke() {
        SubscribeActivity subscribeActivity = this.activity;
        subscribeActivity.runOnUiThread(new SubscribeUiRunnable(subscribeActivity));
        return Unit.INSTANCE;
    }
}
