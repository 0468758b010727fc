/*
 * Provider subclass with one shared static instance; its only override is toString, which returns
 * the fixed label "No-op Provider".
 */
package protocol.lite;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider extends Provider {
    public static final Provider instance = new NoOpProvider();

    public NoOpProvider() {
        new AtomicBoolean();
    }

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}
