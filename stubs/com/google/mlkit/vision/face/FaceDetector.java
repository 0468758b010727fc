/**
 * Stand-in for ML Kit face detection. Its result is a list of face boxes: one box in the middle of
 * the photo, or none when the photo is a single colour (nothing to find).
 */

package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Collections;

import com.google.android.gms.tasks.Task;

public final class FaceDetector {
    /**
     * Takes a Bitmap, yields Rects; ML Kit takes an InputImage, yields Faces.
     */
    public Task process(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pixel : pixels) {
            if (pixel != pixels[0]) {
                return new Task(Collections.singletonList(new Rect(w / 4, h / 4, w * 3 / 4, h * 3 / 4)));
            }
        }
        return new Task(Collections.emptyList());
    }
}
