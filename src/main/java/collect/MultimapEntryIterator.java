/*
 * Iterator over a MultimapAsMap's entries that yields ImmutableEntry pairs of a key and its
 * wrapped collection. It remembers the raw collection from the latest next() so that remove() can
 * drop that entry, subtract its size from the multimap and clear it.
 */
package collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapEntryIterator implements Iterator {

    public final MultimapAsMap owner;
    public final Iterator<Map.Entry> entries;
    @NullableDecl
    public Collection currentValues;

    public MultimapEntryIterator(MultimapAsMap multimapAsMap) {
        owner = multimapAsMap;
        entries = multimapAsMap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        Collection collection;
        Map.Entry next = entries.next();
        currentValues = (Collection) next.getValue();
        Object key = next.getKey();
        collection = owner.multimap.wrapCollection(key,
                (Collection) next.getValue());
        return new ImmutableEntry<>(key, collection);
    }

    @Override
    public final void remove() {
        CompactHashing.checkState((currentValues != null),
                "no calls to next() since the last call to remove()");
        entries.remove();
        MapBackedMultimap.subtractFromSize(owner.multimap,
                currentValues.size());
        currentValues.clear();
        // Setting this to null makes a second remove() before the following next() fail the state
        // check.
        currentValues = null;
    }
}
