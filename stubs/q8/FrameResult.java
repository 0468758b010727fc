/** Stand-in for ML Kit's SegmentationMask: one float per pixel, the foreground confidence. */

package q8;

import java.nio.ByteBuffer;

public final class FrameResult {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public FrameResult(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }
}
