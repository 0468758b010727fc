/** Stand-in for ML Kit's SegmentationMask: one float per pixel, the foreground confidence. */

package com.google.mlkit.vision.segmentation;

import java.nio.ByteBuffer;

public final class SegmentationMask {
    /**
     * ML Kit offers getters here, not fields.
     */
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public SegmentationMask(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }
}
