package app.subscribe;

import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import function.LambdaBase;

import callback.Action;

import core.UnitValue;

/**
 * Restore success callback. It posts mode 1 of ResultRunnable through runOnUiThread, so the toast
 * and finish run on the main thread whatever thread calls this.
 */
public final class ShowVipSuccessLambda extends LambdaBase implements Action {
    public final SubscribeActivity activity;

    public ShowVipSuccessLambda(SubscribeActivity subscribeActivity) {
        super(0);
        this.activity = subscribeActivity;
    }

    @Override
    public Object invoke() {
        SubscribeActivity subscribeActivity = this.activity;
        subscribeActivity.runOnUiThread(new ResultRunnable(subscribeActivity, 1));
        return UnitValue.INSTANCE;
    }
}
