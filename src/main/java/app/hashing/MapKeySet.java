/*
 * Presents a map's keys as a set view. Size, emptiness and membership read the map directly, and
 * the iterator walks the map's entry set, so removals through the view change the map and later
 * map changes show in the view.
 */
package app.hashing;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MapKeySet<K, V> extends BaseSet<K> {
    public final Map<K, V> map;

    public MapKeySet(Map<K, V> map) {
        // A null map fails here at construction instead of on first use.
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    // Walks the map's entries, so remove() goes through the map.
    @Override
    public final Iterator<K> iterator() {
        Iterator<Map.Entry<K, V>> entries = this.map.entrySet().iterator();
        return new Iterator<K>() {
            public boolean hasNext() { return entries.hasNext(); }
            public K next() { return entries.next().getKey(); }
            public void remove() { entries.remove(); }
        };
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
