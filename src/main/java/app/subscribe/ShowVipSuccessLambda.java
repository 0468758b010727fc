/*
 * Zero-argument callback that posts a mode 1 ResultRunnable onto the activity's UI thread, where
 * the VIP flag is checked and the matching notice is shown. It is the first callback given to
 * restorePurchases, and it returns Unit.
 */
package app.subscribe;

import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ShowVipSuccessLambda extends Lambda implements Function0 {
    public final SubscribeActivity activity;

    public ShowVipSuccessLambda(SubscribeActivity subscribeActivity) {
        super(0);
        this.activity = subscribeActivity;
    }

    @Override
    public Object invoke() {
        SubscribeActivity subscribeActivity = this.activity;
        subscribeActivity.runOnUiThread(new ResultRunnable(subscribeActivity, 1));
        return Unit.INSTANCE;
    }
}
