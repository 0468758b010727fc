/*
 * Entry object for one key of a CompactHashMap. It captures the key once, then reads and writes
 * the value through the map's backingMap() when that is non-null, and otherwise through the map's
 * values array at a cached index. The cached index can go stale as the map changes. getValue and
 * setValue therefore call refreshIndex first, which looks the key up again with indexOf.
 */
package collect;

import app.hashing.CompactHashMap;
import java.util.Map;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CompactHashMapEntry extends LoggerKey {
    public final CompactHashMap map;
    /**
     * Cached slot of the key in the map's arrays; -1 means the key was not found at the last
     * lookup.
     */
    public int index;
    @NullableDecl
    public final Object key;

    public CompactHashMapEntry(CompactHashMap map, int index) {
        this.map = map;
        // index must be a valid slot at construction, because the key is read from keys[index]
        // here.
        this.key = map.keys[index];
        this.index = index;
    }

    @Override
    @NullableDecl
    public final Object getKey() {
        return this.key;
    }

    @Override
    @NullableDecl
    public final Object getValue() {
        Map delegate = this.map.backingMap();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        // An index of -1 after the refresh means the key is gone, so the entry reports null.
        return i == -1 ? null : this.map.values[i];
    }

    @Override
    public final Object setValue(Object obj) {
        Map delegate = this.map.backingMap();
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        refreshIndex();
        int i = this.index;
        // If the key was removed, setting a value adds it again through map.put and returns null
        // as the previous value.
        if (i == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        Object[] values = this.map.values;
        Object previous = values[i];
        values[i] = obj;
        return previous;
    }

    public final void refreshIndex() {
        int i = this.index;
        // Re-locate the key if the map changed since this entry was created.
        if (i == -1 || i >= this.map.size() || !Objects.equals(this.key, this.map.keys[this.index])) {
            Object absent = CompactHashMap.NOT_FOUND;
            this.index = this.map.indexOf(this.key);
        }
    }
}
