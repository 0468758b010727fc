/*
 * Converts a segmentation mask into an ARGB bitmap and hands it, along with the mask size, back
 * through shared Ref holders, then wakes threads waiting on lock. The caller creates the Refs and
 * the lock, registers this listener and waits on lock. All writes happen inside the synchronized
 * block, so a waiter that reacquires the monitor sees the filled refs.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import kotlin.jvm.internal.Intrinsics;

public final class MaskBitmapBuilder implements OnSuccessListener {
    public final Object lock;
    public final Ref.IntRef maskWidth;
    public final Ref.IntRef maskHeight;
    public final Ref.ObjectRef firstMaskBitmap;

    public MaskBitmapBuilder(Object lock, Ref.IntRef maskWidth, Ref.IntRef maskHeight, Ref.ObjectRef firstMaskBitmap) {
        this.lock = lock;
        this.maskWidth = maskWidth;
        this.maskHeight = maskHeight;
        this.firstMaskBitmap = firstMaskBitmap;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object result) {
        SegmentationMask mask = (SegmentationMask) result;
        Intrinsics.checkNotNullParameter(lock, "$lock");
        Intrinsics.checkNotNullParameter(maskWidth, "$maskWidth");
        Intrinsics.checkNotNullParameter(maskHeight, "$maskHeight");
        Intrinsics.checkNotNullParameter(firstMaskBitmap, "$firstMaskBitmap");
        synchronized (lock) {
            ByteBuffer buffer = mask.buffer;
            Intrinsics.checkNotNullExpressionValue(buffer, "results.getBuffer()");
            maskWidth.element = mask.width;
            maskHeight.element = mask.height;
            // One int per mask pixel in row-major order; pixels not selected below stay 0, which
            // is fully transparent.
            int[] pixels = new int[maskWidth.element * maskHeight.element];
            if (pixels.length > 0) {
                int index = 0;
                while (true) {
                    // Each pass reads the next float from the buffer's current position, so the
                    // buffer must hold width*height floats from there or BufferUnderflowException
                    // is thrown.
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
            // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0, so an
            // empty mask throws here before notifyAll is reached.
            firstMaskBitmap.element = Bitmap.createBitmap(pixels, maskWidth.element, maskHeight.element, Bitmap.Config.ARGB_8888);
            // Waiters are woken only after the width, height and bitmap refs are all set.
            lock.notifyAll();
        }
    }
}
