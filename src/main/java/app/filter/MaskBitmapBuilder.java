package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the magenta mask bitmap from a frame and publishes its size and bitmap through the
 * holders. Threads waiting on lock are then woken.
 */
public final class MaskBitmapBuilder implements OnSuccessListener {
    public final Object lock;
    public final Ref.IntRef maskWidth;
    public final Ref.IntRef maskHeight;
    public final Ref.ObjectRef firstMaskBitmap;

    public MaskBitmapBuilder(Object obj, Ref.IntRef intRef, Ref.IntRef intRef2, Ref.ObjectRef objectRef) {
        this.lock = obj;
        this.maskWidth = intRef;
        this.maskHeight = intRef2;
        this.firstMaskBitmap = objectRef;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        Object obj2 = this.lock;
        Ref.IntRef intRef = this.maskWidth;
        Ref.IntRef intRef2 = this.maskHeight;
        Ref.ObjectRef objectRef = this.firstMaskBitmap;
        SegmentationMask frameResult = (SegmentationMask) obj;
        Intrinsics.checkNotNullParameter(obj2, "$lock");
        Intrinsics.checkNotNullParameter(intRef, "$maskWidth");
        Intrinsics.checkNotNullParameter(intRef2, "$maskHeight");
        Intrinsics.checkNotNullParameter(objectRef, "$firstMaskBitmap");
        // The holders are filled inside the lock, so a woken waiter sees width, height and bitmap
        // together.
        synchronized (obj2) {
            ByteBuffer byteBuffer = frameResult.buffer;
            Intrinsics.checkNotNullExpressionValue(byteBuffer, "results.getBuffer()");
            intRef.element = frameResult.width;
            intRef2.element = frameResult.height;
            // One float is read per pixel from the buffer's current position, so the buffer must
            // hold width*height of them. An empty frame skips the loop.
            int[] iArr = new int[intRef.element * intRef2.element];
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
            objectRef.element = Bitmap.createBitmap(iArr, intRef.element, intRef2.element, Bitmap.Config.ARGB_8888);
            obj2.notifyAll();
        }
    }
}
