/**
 * Stand-in for GPUImage: getBitmapWithFilterApplied() applies the filter the renderer holds to the
 * image, on the CPU (no OpenGL here).
 */

package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

public final class GPUImage {
    public GPUImageGrayscaleFilter filter;
    public final GPUImageRenderer renderer = new GPUImageRenderer();
    private Bitmap image;

    /**
     * Context ignored, while the real GPUImage constructor requires OpenGL ES 2.0 support.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return renderer.filter.apply(image);
    }
}
