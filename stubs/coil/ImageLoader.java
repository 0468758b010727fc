// Stand-in for Coil's ImageLoader and its Builder.
package coil;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The loader is built from its components and a memory cache size: the builder's share
 * (availableMemoryPercentage) of the app's memory class, as Coil works it out.
 */
public final class ImageLoader {
    /**
     * Keeps none of its arguments, while Coil's loader uses them to fetch, decode and cache
     * images.
     */
    ImageLoader(Context context, ComponentRegistry components, long memoryCacheSize) {
    }

    public static final class Builder {
        private final Context context;
        public ComponentRegistry componentRegistry;
        public double availableMemoryPercentage;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ImageLoader build() {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return new ImageLoader(context, componentRegistry, (long) (availableMemoryPercentage * manager.getMemoryClass() * 1024L * 1024L));
        }
    }
}
