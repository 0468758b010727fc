// Stand-in for Play Core's remote requestInAppReview call. The Play Store answers with the review
// info, a PendingIntent for its review page of this app, which completes the result source's task.
package requests;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import review.ReviewService;
import sources.ResultSource;

public final class ReviewFlowRequest implements Runnable {
    private final ReviewService service;
    private final ResultSource result;

    public ReviewFlowRequest(ReviewService service, ResultSource errors, ResultSource result) {
        // errors is dropped: unlike the Play Store call, this stub never fails.
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        Intent review = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.packageName))
                .setPackage("com.android.vending");
        result.task.setResult(PendingIntent.getActivity(service.context, 0, review, PendingIntent.FLAG_IMMUTABLE));
    }
}
