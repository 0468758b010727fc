/*
 * Holds a single static int constant, set to zero during class initialization.
 */
package protocol.lite;

import java.util.HashMap;

public final class Constants {
    public static final int VALUE;

    static {
        VALUE = 0;
        new HashMap<>();
    }
}
