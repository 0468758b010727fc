// Stand-in for Play Core's dialog wrapper activity: it sends the review info's PendingIntent (the
// Play Store's review page) and closes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;

public class PlayCoreDialogWrapperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the sender without asking for a result and tells no result receiver, unlike Play
        // Core's activity.
        PendingIntent review = getIntent().getParcelableExtra("confirmation_intent");
        try {
            startIntentSender(review.getIntentSender(), null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // The Play Store went away; there is nothing to show.
        }
        finish();
    }
}
