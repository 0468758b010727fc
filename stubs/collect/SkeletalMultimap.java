// Stand-in for Guava AbstractMultimap: put, and the key-set view a concrete multimap supplies.
package collect;

import java.util.Set;

public abstract class SkeletalMultimap<K, V> {
    public abstract boolean put(K key, V value);

    public abstract Set<K> keySetView();
}
