/*
 * Closeable whose close does nothing, plus a static NO_FLAGS constant of 0.
 */
package collect;

import java.io.Closeable;
import java.util.HashMap;

public final class NoOpCloseable implements Closeable {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        new HashMap<>();
    }

    @Override
    public void close() {
    }
}
