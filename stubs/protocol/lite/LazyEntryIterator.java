// Stand-in for protobuf-lite LazyField.LazyIterator; no lazy value can be built here, so it passes
// entries through.
package protocol.lite;

import java.util.Iterator;

public final class LazyEntryIterator<T> implements Iterator<T> {
    private final Iterator<T> entries;

    public LazyEntryIterator(Iterator<T> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public T next() {
        return entries.next();
    }
}
