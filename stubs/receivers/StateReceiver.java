// Stand-in for Play Core's state receiver: the BroadcastReceiver a StateBroadcastObserver registers,
// handing each broadcast to the observer.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.broadcast.StateBroadcastObserver;

public final class StateReceiver extends BroadcastReceiver {
    private final StateBroadcastObserver<?> observer;

    public StateReceiver(StateBroadcastObserver<?> observer) {
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        observer.onReceive(context, intent);
    }
}
