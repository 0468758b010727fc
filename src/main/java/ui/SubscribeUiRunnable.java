/*
 * A Runnable that only forwards to the activity's showPrices; it keeps no state beyond the
 * activity.
 */
package ui;

import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

/**
 * After a restore: fills the plans again from the store's list. The restore button sits in the
 * panel that showPrices reveals, so the list is loaded whenever this runs.
 */
public final class SubscribeUiRunnable implements Runnable {
    private final SubscribeActivity activity;

    public SubscribeUiRunnable(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showPrices();
    }
}
