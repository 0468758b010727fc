// Stand-in for Guava Maps.ViewCachingAbstractMap as MultimapAsMap uses it: the entry set walks the
// multimap's keys with MultimapEntryIterator.
package collect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractMapView extends AbstractMap {
    @Override
    public Set entrySet() {
        // A new set on each call, while Guava's caches the first one.
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new MultimapEntryIterator((MultimapAsMap) AbstractMapView.this);
            }

            @Override
            public int size() {
                return AbstractMapView.this.size();
            }
        };
    }
}
