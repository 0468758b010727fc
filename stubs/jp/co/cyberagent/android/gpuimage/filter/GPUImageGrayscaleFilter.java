/** Stand-in for GPUImageGrayscaleFilter, on the CPU: luminance with GPUImage's weights. */

package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class GPUImageGrayscaleFilter {
    /**
     * The library filter has no such method; GPUImage draws it with OpenGL.
     */
    public Bitmap apply(Bitmap input) {
        int w = input.getWidth();
        int h = input.getHeight();
        int[] pixels = new int[w * h];
        input.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int l = (int) (0.2125 * Color.red(c) + 0.7154 * Color.green(c) + 0.0721 * Color.blue(c));
            pixels[i] = Color.argb(Color.alpha(c), l, l, l);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
