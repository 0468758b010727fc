/*
 * A completion callback given to the review request task: onComplete checks the task's outcome and
 * either passes its PendingIntent result to the client's launchReviewFlow with the result
 * activity, or only logs.
 */
package rating;

import android.app.PendingIntent;
import android.util.Log;

import app.tasks.CompletionListener;
import app.tasks.Task;

import com.rensalor.android.face.moudle.result.ResultActivity;

import wrappers.ReviewClient;

/**
 * Receives the in-app review request: on success it launches the review flow over the result
 * screen; on failure (no Play Store, for one) it logs the exception and the user sees nothing.
 */
public final class ReviewFlowListener implements CompletionListener<PendingIntent> {
    private final ReviewClient manager;
    private final ResultActivity activity;

    public ReviewFlowListener(ReviewClient manager, ResultActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Task is raw here, so the cast assumes the result is the PendingIntent this listener
            // is typed for.
            manager.launchReviewFlow(activity, (PendingIntent) task.getResult());
        } else {
            Log.w("ReviewFlowListener", "requestReviewFlow failed", task.exception);
        }
    }
}
