// Stand-in for Play Core's ReviewManager: launchReviewFlow hands the review info to the Play Core
// dialog wrapper activity, which shows the Play Store's review page.
package wrappers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import review.ReviewService;

public final class ReviewClient {
    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    public void launchReviewFlow(Activity activity, PendingIntent reviewInfo) {
        // Play Core returns a task completed when the flow ends; this stub returns nothing.
        activity.startActivity(new Intent(activity, PlayCoreDialogWrapperActivity.class)
                .putExtra("confirmation_intent", reviewInfo));
    }
}
