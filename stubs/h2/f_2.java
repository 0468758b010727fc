// Stand-in for Coil's ImageLoader (obfuscated h2.f_2) and its Builder (f_2.a_2).
package h2;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The loader is built from its components and a memory cache size: the builder's share (e) of
 * the app's memory class, as Coil works it out.
 */
public final class f_2 {
    f_2(Context context, b_2 components, long memoryCacheSize) {
    }

    /** ImageLoader.Builder: c the component registry, e the available memory percentage. */
    public static final class a_2 {
        private final Context context;
        public b_2 c;
        public double e;

        public a_2(Context context) {
            this.context = context.getApplicationContext();
        }

        /** build. */
        public f_2 a() {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return new f_2(context, c, (long) (e * manager.getMemoryClass() * 1024L * 1024L));
        }
    }
}
