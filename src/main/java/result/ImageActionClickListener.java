/*
 * A click handler that builds an ACTION_SEND intent for the JPEG at imageUrl and starts it from
 * the result activity.
 */
package result;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rensalor.android.face.moudle.result.ResultActivity;

/**
 * The result screen's action button: shares the saved JPEG with another app.
 */
public final class ImageActionClickListener implements View.OnClickListener {
    private final String imageUrl;
    private final ResultActivity activity;

    public ImageActionClickListener(String imageUrl, ResultActivity activity) {
        this.imageUrl = imageUrl;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // Uri.parse does not check the string, so a malformed imageUrl only shows up in the
        // receiving app.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
        // The receiving app may read the image through this content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Started with no chooser; when no app handles ACTION_SEND, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
