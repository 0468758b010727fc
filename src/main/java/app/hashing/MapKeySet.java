package app.hashing;

import java.util.Map;
import java.util.Objects;

/**
 * Live key view of map; contains, isEmpty and size read straight through. A null map is rejected.
 */
public class MapKeySet<K, V> extends BaseSet<K> {
    public final Map<K, V> map;

    public MapKeySet(Map<K, V> map) {
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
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
