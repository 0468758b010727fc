/*
 * Collection view of a CompactHashMap's values. size and clear go straight to the map. Iteration
 * uses backingMap()'s values when that is non-null, and otherwise a CompactHashMapIterator over
 * the map itself.
 */
package collect;

import app.hashing.CompactHashMap;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView extends AbstractCollection {
    public final CompactHashMap map;

    public ValuesView(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.map;
        Map delegate = compactHashMap.backingMap();
        return delegate != null ? delegate.values().iterator() : new CompactHashMapIterator(compactHashMap);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
