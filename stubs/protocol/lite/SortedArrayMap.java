// Stand-in for protobuf-lite SmallSortedMap: a map sorted by key. Here every entry counts as an
// array entry, so the overflow part is always empty. After makeImmutable, put throws.
package protocol.lite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SortedArrayMap<K, V> extends TreeMap<K, V> {
    private boolean immutable;

    public void makeImmutable() {
        immutable = true;
    }

    public int getNumArrayEntries() {
        return size();
    }

    public Map.Entry<K, V> getArrayEntryAt(int index) {
        return new ArrayList<>(super.entrySet()).get(index);
    }

    public Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return Collections.emptyList();
    }

    @Override
    public V put(K key, V value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new SortedMapEntrySet<>(super.entrySet());
    }
}
