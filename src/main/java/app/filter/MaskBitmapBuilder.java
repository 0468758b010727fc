package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

import ea.ImageViewHolder;
import ea.IntHolder;
import l5.QueryParamAppender;
import q8.FrameResult;
import s4.KotlinIntrinsics;

/**
 * Builds the magenta mask bitmap from a frame and publishes its size and bitmap through the
 * holders. Threads waiting on lock are then woken.
 */
public final class MaskBitmapBuilder implements QueryParamAppender {
    public final Object lock;
    public final IntHolder maskWidth;
    public final IntHolder maskHeight;
    public final ImageViewHolder firstMaskBitmap;

    public MaskBitmapBuilder(Object obj, IntHolder intRef, IntHolder intRef2, ImageViewHolder objectRef) {
        this.lock = obj;
        this.maskWidth = intRef;
        this.maskHeight = intRef2;
        this.firstMaskBitmap = objectRef;
    }

    @Override // l5.QueryParamAppender
    public final void onSuccess(Object obj) {
        Object obj2 = this.lock;
        IntHolder intRef = this.maskWidth;
        IntHolder intRef2 = this.maskHeight;
        ImageViewHolder objectRef = this.firstMaskBitmap;
        FrameResult frameResult = (FrameResult) obj;
        KotlinIntrinsics.checkNotNullParameter(obj2, "$lock");
        KotlinIntrinsics.checkNotNullParameter(intRef, "$maskWidth");
        KotlinIntrinsics.checkNotNullParameter(intRef2, "$maskHeight");
        KotlinIntrinsics.checkNotNullParameter(objectRef, "$firstMaskBitmap");
        // The holders are filled inside the lock, so a woken waiter sees width, height and bitmap
        // together.
        synchronized (obj2) {
            ByteBuffer byteBuffer = frameResult.buffer;
            KotlinIntrinsics.checkNotNullExpressionValue(byteBuffer, "results.getBuffer()");
            intRef.value = frameResult.width;
            intRef2.value = frameResult.height;
            // One float is read per pixel from the buffer's current position, so the buffer must
            // hold width*height of them. An empty frame skips the loop.
            int[] iArr = new int[intRef.value * intRef2.value];
            if (iArr.length > 0) {
                int i = 0;
                while (true) {
                    int i3 = i + 1;
                    // Pixels with a high inverted mask value become opaque magenta
                    double d = 1 - byteBuffer.getFloat();
                    if (d > 0.9d) {
                        iArr[i] = Color.argb(255, 255, 0, 255);
                    } else if (d > 0.2d && (int) (((182.9d * d) - 36.6d) + 0.5d) > 20) {
                        iArr[i] = Color.argb(255, 255, 0, 255);
                    }
                    if (i3 >= iArr.length) {
                        break;
                    }
                    i = i3;
                }
            }
            objectRef.bitmap = Bitmap.createBitmap(iArr, intRef.value, intRef2.value, Bitmap.Config.ARGB_8888);
            obj2.notifyAll();
        }
    }
}
