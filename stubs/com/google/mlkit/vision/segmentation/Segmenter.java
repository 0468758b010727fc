/**
 * Stand-in for ML Kit selfie segmentation. Its simple rule: the person fills the upright ellipse
 * centred in the photo (confidence 1), the rest is background (confidence 0).
 */

package com.google.mlkit.vision.segmentation;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import com.google.android.gms.tasks.Task;

public final class Segmenter {
    /**
     * Takes a Bitmap, unlike ML Kit's process, which takes an InputImage.
     */
    public Task process(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        ByteBuffer buffer = ByteBuffer.allocate(w * h * 4);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - w / 2.0) / (w * 0.35);
                double dy = (y - h / 2.0) / (h * 0.45);
                buffer.putFloat(dx * dx + dy * dy <= 1 ? 1f : 0f);
            }
        }
        buffer.rewind();
        return new Task(new SegmentationMask(buffer, w, h));
    }
}
