// Stand-in for SmallSortedMap.EntrySet: the sorted entries of a SortedArrayMap.
package protocol.lite;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * add throws here, while SmallSortedMap's entry set adds through put.
 */
public final class SortedMapEntrySet<K, V> extends AbstractSet<Map.Entry<K, V>> {
    private final Set<Map.Entry<K, V>> entries;

    SortedMapEntrySet(Set<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
