// Stand-in for Guava CompactHashMap.EntrySetView: the live entry set of a CompactHashMap.
package app.hashing;

import collect.CompactHashMapEntry;
import collect.CompactHashMapIterator;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * contains and remove fall back to AbstractSet's linear scans, while Guava's look the key up
 * directly.
 */
final class EntrySetView<K, V> extends AbstractSet<Map.Entry<K, V>> {
    private final CompactHashMap<K, V> map;

    EntrySetView(CompactHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        Map<K, V> delegate = map.backingMap();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new CompactHashMapIterator<Map.Entry<K, V>>(map) {
            @Override
            protected Map.Entry<K, V> output(int index) {
                return new CompactHashMapEntry(map, index);
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
