/*
 * Runs as a success listener for a segmentation task and reports back through shared objects. It
 * sets filterResultData.success and records the file name under the key overlay_blend_mask in
 * fileCache only when the PNG write finishes without IOException. All work, including GPU
 * rendering and disk I/O, happens while lock is held, so a waiting thread resumes only after the
 * file is written or the write has failed. Waiters should therefore check success rather than
 * assume the file exists.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.rensalor.android.face.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a mask frame into savedDirPath/overlay_blend_mask.png. Masked pixels are cut out of
 * orgBitmap, and the rest passes through GPUImage's grayscale filter before saving. Threads
 * waiting on lock are then woken.
 */
public final class OverlayBlendMaskSaver implements OnSuccessListener {
    public final Bitmap orgBitmap;
    public final Object lock;
    public final String savedDirPath;
    /**
     * Stores only the file name relative to savedDirPath, under a logical key, not a full path.
     */
    public final Map fileCache;
    /**
     * This class only ever sets success to true and never resets it.
     */
    public final FilterResultData filterResultData;

    public OverlayBlendMaskSaver(Object lock, Bitmap orgBitmap, String savedDirPath, FilterResultData filterResultData, Map fileCache) {
        this.lock = lock;
        this.orgBitmap = orgBitmap;
        this.savedDirPath = savedDirPath;
        this.filterResultData = filterResultData;
        this.fileCache = fileCache;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object result) {
        SegmentationMask mask = (SegmentationMask) result;
        Intrinsics.checkNotNullParameter(lock, "$lock");
        Intrinsics.checkNotNullParameter(orgBitmap, "$orgBitmap");
        Intrinsics.checkNotNullParameter(savedDirPath, "$savedDirPath");
        Intrinsics.checkNotNullParameter(filterResultData, "$filterResultData");
        Intrinsics.checkNotNullParameter(fileCache, "$fileCache");
        synchronized (lock) {
            ByteBuffer buffer = mask.buffer;
            Intrinsics.checkNotNullExpressionValue(buffer, "results.getBuffer()");
            int width = mask.width;
            int height = mask.height;
            // Pixels left at 0 are transparent, and the SRC_OUT step below keeps orgBitmap exactly
            // there.
            int[] pixels = new int[width * height];
            // written is the write-succeeded flag. The catch below clears it.
            int written = 1;
            if (pixels.length > 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    // Pixels with a high inverted mask value become opaque magenta
                    double inverted = 1 - buffer.getFloat();
                    if (inverted > 0.9d) {
                        pixels[index] = Color.argb(255, 255, 0, 255);
                    } else if (inverted > 0.2d && (int) (((182.9d * inverted) - 36.6d) + 0.5d) > 20) {
                        pixels[index] = Color.argb(255, 255, 0, 255);
                    }
                    if (next >= pixels.length) {
                        break;
                    }
                    index = next;
                }
            }
            Bitmap maskBitmap = Bitmap.createBitmap(pixels, mask.width, mask.height, Bitmap.Config.ARGB_8888);
            // Blank transparent target the size of the mask; orgBitmap is drawn at (0,0) unscaled,
            // so only its top-left mask-sized region ends up in the output.
            Bitmap cutOut = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            Canvas canvas = new Canvas(cutOut);
            Intrinsics.checkNotNull(maskBitmap);
            // The mask goes down first so it acts as the destination for the next draw.
            canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, null);
            // SRC_OUT keeps source pixels scaled by one minus the destination alpha: orgBitmap
            // survives where the mask is transparent and vanishes under the opaque magenta.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            canvas.drawBitmap(orgBitmap, 0.0f, 0.0f, paint);
            GPUImageGrayscaleFilter grayscaleFilter = new GPUImageGrayscaleFilter();
            GPUImage gpuImage = new GPUImage(MainApplication.getInstance().getApplicationContext());
            gpuImage.filter = grayscaleFilter;
            GPUImageRenderer renderer = gpuImage.renderer;
            // Setting the field alone does not reach the renderer; the queued SetFilterTask
            // installs the grayscale filter there before it draws.
            renderer.runOnDraw(new GPUImageRenderer.SetFilterTask(renderer, grayscaleFilter));
            gpuImage.setImage(cutOut);
            // Renders cutOut through the grayscale filter into a new bitmap.
            Bitmap grayscaleBitmap = gpuImage.getBitmapWithFilterApplied();
            Intrinsics.checkNotNullExpressionValue(grayscaleBitmap, "grayscaleBitmap");
            Intrinsics.checkNotNullParameter(savedDirPath, "filePath");
            Intrinsics.checkNotNullParameter("overlay_blend_mask.png", "fileName");
            Intrinsics.checkNotNullParameter(grayscaleBitmap, "bitmap");
            File directory = new File(savedDirPath);
            // mkdir creates only the last path component and its result is ignored; if a parent is
            // missing, FileOutputStream throws and the catch clears written.
            if (!directory.exists()) {
                directory.mkdir();
            }
            File file = new File(directory, "overlay_blend_mask.png");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value 95 has no effect.
                grayscaleBitmap.compress(Bitmap.CompressFormat.PNG, 95, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                written = 0;
            }
            // On failure neither success nor fileCache changes, but waiters are still woken.
            if (written != 0) {
                filterResultData.success = true;
                fileCache.put("overlay_blend_mask", "overlay_blend_mask.png");
            }
            lock.notifyAll();
        }
    }
}
