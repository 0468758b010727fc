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
 * orgBitmap, and the rest passes through GPUImage's grayscale filter before saving. Threads waiting on lock are
 * then woken.
 */
public final class OverlayBlendMaskSaver implements OnSuccessListener {
    public final Bitmap orgBitmap;
    public final Object lock;
    public final String savedDirPath;
    public final Map fileCache;
    public final FilterResultData filterResultData;

    public OverlayBlendMaskSaver(Object obj, Bitmap bitmap, String str, FilterResultData filterResultData, Map map) {
        this.lock = obj;
        this.orgBitmap = bitmap;
        this.savedDirPath = str;
        this.filterResultData = filterResultData;
        this.fileCache = map;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        Object obj2 = this.lock;
        Bitmap bitmap = this.orgBitmap;
        String str = this.savedDirPath;
        FilterResultData filterResultData = this.filterResultData;
        Map map = this.fileCache;
        SegmentationMask frameResult = (SegmentationMask) obj;
        Intrinsics.checkNotNullParameter(obj2, "$lock");
        Intrinsics.checkNotNullParameter(bitmap, "$orgBitmap");
        Intrinsics.checkNotNullParameter(str, "$savedDirPath");
        Intrinsics.checkNotNullParameter(filterResultData, "$filterResultData");
        Intrinsics.checkNotNullParameter(map, "$fileCache");
        // All of the work runs while holding lock, so a woken waiter sees the file written and
        // success already recorded.
        synchronized (obj2) {
            ByteBuffer byteBuffer = frameResult.buffer;
            Intrinsics.checkNotNullExpressionValue(byteBuffer, "results.getBuffer()");
            int width = frameResult.width;
            int height = frameResult.height;
            // getFloat reads from the buffer's current position and advances, one float per pixel
            // in row order. The buffer must hold at least width*height floats.
            int[] iArr = new int[width * height];
            // i is the write-succeeded flag. The catch below clears it.
            int i = 1;
            // An empty frame skips the loop, which would otherwise write index 0 before checking
            // the length.
            if (iArr.length > 0) {
                int i2 = 0;
                while (true) {
                    int i4 = i2 + 1;
                    // Pixels with a high inverted mask value become opaque magenta
                    double d = 1 - byteBuffer.getFloat();
                    if (d > 0.9d) {
                        iArr[i2] = Color.argb(255, 255, 0, 255);
                    } else if (d > 0.2d && (int) (((182.9d * d) - 36.6d) + 0.5d) > 20) {
                        iArr[i2] = Color.argb(255, 255, 0, 255);
                    }
                    if (i4 >= iArr.length) {
                        break;
                    }
                    i2 = i4;
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(iArr, frameResult.width, frameResult.height, Bitmap.Config.ARGB_8888);
            Bitmap createBitmap2 = Bitmap.createBitmap(frameResult.width, frameResult.height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            Canvas canvas = new Canvas(createBitmap2);
            Intrinsics.checkNotNull(createBitmap);
            canvas.drawBitmap(createBitmap, 0.0f, 0.0f, null);
            // SRC_OUT keeps orgBitmap only where the mask is transparent, so the magenta pixels
            // become holes.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            // Drawn unscaled at the origin, so only the region where orgBitmap and the frame
            // overlap is combined.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            GPUImageGrayscaleFilter grayscaleFilter = new GPUImageGrayscaleFilter();
            GPUImage gpuImage = new GPUImage(MainApplication.getInstance().getApplicationContext());
            gpuImage.filter = grayscaleFilter;
            GPUImageRenderer renderer = gpuImage.renderer;
            renderer.runOnDraw(new GPUImageRenderer.SetFilterTask(renderer, grayscaleFilter));
            gpuImage.setImage(createBitmap2);
            Bitmap build = gpuImage.getBitmapWithFilterApplied();
            Intrinsics.checkNotNullExpressionValue(build, "grayscaleBitmap");
            Intrinsics.checkNotNullParameter(str, "filePath");
            Intrinsics.checkNotNullParameter("overlay_blend_mask.png", "fileName");
            Intrinsics.checkNotNullParameter(build, "bitmap");
            File file = new File(str);
            if (!file.exists()) {
                // mkdir creates only the last directory. If a parent is missing, opening the
                // stream throws and is caught below.
                file.mkdir();
            }
            File file2 = new File(file, "overlay_blend_mask.png");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                // PNG is lossless, so the quality value 95 is ignored.
                build.compress(Bitmap.CompressFormat.PNG, 95, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                i = 0;
            }
            // On failure, success keeps its earlier value and fileCache is not touched.
            if (i != 0) {
                filterResultData.success = true;
                map.put("overlay_blend_mask", "overlay_blend_mask.png");
            }
            // Runs after either write outcome, so a waiter is woken even when saving failed.
            obj2.notifyAll();
        }
    }
}
