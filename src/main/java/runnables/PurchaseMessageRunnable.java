/*
 * A Runnable that carries a message to the subscribe activity and shows it as a long toast when
 * run, so it belongs on the main thread.
 */
package runnables;

import android.widget.Toast;

import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

/** Shows the store's message about a purchase that did not go through. */
public final class PurchaseMessageRunnable implements Runnable {
    private final SubscribeActivity activity;
    private final String message;

    public PurchaseMessageRunnable(SubscribeActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
