/*
 * Presents a map's values as a collection view backed by the same map. Reads and clear go straight
 * to the map, and iterator wraps the entry-set iterator in ValueIterator. Each removal method
 * first tries the AbstractCollection version. If that throws UnsupportedOperationException, it
 * works out the matching keys itself and removes them from the map.
 */
package app.hashing;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapValues<K, V> extends AbstractCollection<V> {
    public final Map<K, V> map;

    public MapValues(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(@NullableDecl Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        return new ValueIterator(this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        try {
            // The inherited version removes through iterator(), so it throws
            // UnsupportedOperationException when that iterator cannot remove; the catch then
            // deletes through the map.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                // Only the first matching entry is removed, e.g. with {a=1, b=1}, remove(1) drops
                // one of the two and returns true. Objects.equals lets a null obj match a null
                // value.
                if (Objects.equals(obj, entry.getValue())) {
                    // Returning right after the removal stops the loop, so the changed map is not
                    // iterated further.
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are collected first and removed after the loop, so the map is not changed while
            // its entry set is being iterated.
            HashSet hashSet = new HashSet();
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Collects the keys whose values are in the collection and then retains only those
            // keys, e.g. {a=1, b=2} with [2] keeps b and drops a.
            HashSet hashSet = new HashSet();
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
