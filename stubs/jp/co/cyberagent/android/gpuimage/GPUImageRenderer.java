/**
 * Stand-in for GPUImageRenderer: holds the filter; runOnDraw runs a draw task, such as the
 * set-filter task.
 */

package jp.co.cyberagent.android.gpuimage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

public final class GPUImageRenderer {
    GPUImageGrayscaleFilter filter;

    public void runOnDraw(Runnable task) {
        // Runs at once here, whereas GPUImage queues it until the next drawn frame.
        task.run();
    }

    /** The renderer's set-filter draw task. */
    public static final class SetFilterTask implements Runnable {
        private final GPUImageRenderer renderer;
        private final GPUImageGrayscaleFilter filter;

        public SetFilterTask(GPUImageRenderer renderer, GPUImageGrayscaleFilter filter) {
            this.renderer = renderer;
            this.filter = filter;
        }

        @Override
        public void run() {
            renderer.filter = filter;
        }
    }
}
