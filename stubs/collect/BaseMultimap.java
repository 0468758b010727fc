// Stand-in for Guava Multimap: the get that ListMultimap narrows to a List.
package collect;

import java.util.Collection;

public interface BaseMultimap<K, V> {
    Collection<V> get(K key);
}
