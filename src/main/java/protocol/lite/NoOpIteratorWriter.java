/*
 * Implements IteratorWriter with a write that ignores the target, the iterator and the context.
 */
package protocol.lite;

import java.util.Iterator;

public final class NoOpIteratorWriter implements IteratorWriter<Object, Object> {
    @Override
    public final void write(WriteTarget<Object> writer, Iterator<Object> values, Object context) {
    }
}
