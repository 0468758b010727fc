/*
 * Multimap variant whose get returns a key's values as a List.
 */
package collect;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface ListMultimap<K, V> extends BaseMultimap<K, V> {
   List<V> get(@NullableDecl K k);
}
