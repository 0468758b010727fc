// Stand-in for Guava CompactHashMap.Itr: walks the map's entries in index order and yields values
// (subclasses yield something else per index). remove() removes the last entry through the map,
// which moves the map's last entry into its slot, so that slot is visited next.
package collect;

import app.hashing.CompactHashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class CompactHashMapIterator<T> implements Iterator<T> {
    public final CompactHashMap<?, ?> map;
    private int next;
    private int current = -1;

    public CompactHashMapIterator(CompactHashMap<?, ?> map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.size;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = next++;
        return output(current);
    }

    protected T output(int index) {
        return (T) map.values[index];
    }

    @Override
    public void remove() {
        // Unlike Guava's, there is no IllegalStateException for remove before next or twice, and
        // no ConcurrentModificationException.
        map.remove(map.keys[current]);
        next = current;
        current = -1;
    }
}
