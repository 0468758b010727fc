/*
 * A Runnable holding the store's error text and the subscribe activity; run hides the binding's
 * loading view and shows a dialog whose retry button is a RetryClickListener for the same
 * activity.
 */
package runnables;

import android.app.AlertDialog;
import android.view.View;

import app.subscribe.RetryClickListener;

import com.rensalor.android.face.R;
import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

/** The plans did not load: the loading view gives way to the store's message, with a retry. */
public final class LoadErrorRunnable implements Runnable {
    private final String message;
    private final SubscribeActivity activity;

    public LoadErrorRunnable(String message, SubscribeActivity activity) {
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Must run on the main thread, since it changes a view and builds a dialog.
        activity.getBinding().loading.setVisibility(View.GONE);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.subscribe_load_failed)
                .setMessage(message)
                .setPositiveButton(R.string.subscribe_try_again, new RetryClickListener(activity))
                .show();
    }
}
