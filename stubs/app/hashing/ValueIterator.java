// Stand-in for Guava Maps.valueIterator: the values of an entry iterator; remove goes through it.
package app.hashing;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator<K, V> implements Iterator<V> {
    private final Iterator<Map.Entry<K, V>> entries;

    public ValueIterator(Iterator<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public V next() {
        return entries.next().getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
