/*
 * Map view of a MapBackedMultimap over a map from keys to value collections, either the multimap's
 * own map or another map passed in. Lookups, size, equality and printing go to that map, and get
 * returns multimap.wrapCollection wrappers in place of the raw collections. Each removal path
 * clears the removed collection and subtracts its size from the multimap's size field, so that
 * count drops by exactly the number of values removed.
 */
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapAsMap extends AbstractMapView {

    public final transient Map map;
    public final MapBackedMultimap multimap;

    public MultimapAsMap(MapBackedMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final void clear() {
        Map map = this.map;
        MapBackedMultimap multimap = this.multimap;
        // When this view covers the multimap's whole map, a bulk clear is enough: every collection
        // is cleared, then the map, and size is set to 0.
        if (map == multimap.map) {
            for (Collection collection : (Collection<Collection>) map.values()) {
                collection.clear();
            }
            multimap.map.clear();
            multimap.size = 0;
            return;
        }
        // A partial view removes each entry through the iterator so the backing map changes,
        // subtracting a collection's size before clearing it. For example, collections of 2 and 3
        // values lower size by 5.
        Iterator iterator = this.map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Collection value = (Collection) entry.getValue();
            Object key = entry.getKey();
            this.multimap.wrapCollection(key, (Collection) entry.getValue());
            CompactHashing.checkState((value != null), "no calls to next() since the last call to remove()");
            iterator.remove();
            MapBackedMultimap.subtractFromSize(this.multimap, value.size());
            value.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        Objects.requireNonNull(map);
        boolean contains = false;
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            // unsupported keys count as absent
        }
        return contains;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        // Equality and hash code come from the wrapped map, so this view equals any Map with the
        // same key-to-collection entries.
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.map;
        Objects.requireNonNull(map);
        Object found = null;
        try {
            found = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            // unsupported keys count as absent
        }
        Collection collection = (Collection) found;
        if (collection == null) {
            return null;
        }
        return this.multimap.wrapCollection(obj, collection);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.multimap.keySetView();
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        // The removed values are copied into a fresh collection from createCollection, which must
        // be an ArrayList for this cast. The original is cleared after its size is subtracted, so
        // removing a key that holds [a, b] returns a new [a, b] and lowers size by 2.
        Collection collection2 = this.multimap.createCollection();
        ((ArrayList) collection2).addAll(collection);
        MapBackedMultimap.subtractFromSize(this.multimap, collection.size());
        collection.clear();
        return collection2;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
