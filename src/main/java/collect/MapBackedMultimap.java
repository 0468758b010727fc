/*
 * Multimap base that keeps each key's values in a separate collection inside a backing map and
 * tracks the total number of values in size. put creates a key's collection on first use through
 * createCollection. The public static helpers change size directly for callers that alter the
 * collections outside put.
 */
package collect;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class MapBackedMultimap<K, V> extends SkeletalMultimap<K, V> implements Serializable{
  /**
   * Maps each key to the collection of its values, and must be empty when handed to the
   * constructor.
   */
  public transient Map<K, Collection<V>> map;
  public transient int size;

  public MapBackedMultimap(Map<K, Collection<V>> map) {
    // A non-empty map is rejected with IllegalArgumentException so that size, which starts at 0,
    // matches the map's contents.
    if (map.isEmpty()) {
      this.map = map;
    } else {
      throw new IllegalArgumentException();
    }
  }

  abstract Collection<V> createCollection();

  abstract Collection<V> wrapCollection(@NullableDecl K key, Collection<V> collection);

  @Override
  public final boolean put(@NullableDecl K key, @NullableDecl V value) {
    boolean result = true;
    Collection<V> collection;
    // On a key's first value, the new collection must accept it or an AssertionError is thrown;
    // size then grows and the collection is stored under the key.
    if ((collection = this.map.get(key)) == null) {
      Collection<V> newCollection;
      collection = newCollection = createCollection();
      if (!newCollection.add(value)) {
        throw new AssertionError("New Collection violated the Collection spec");
      }
      this.size++;
      this.map.put(key, (Collection<V>)collection);
      return result;
    }
    // For an existing key, size grows only if the collection reports a change; a collection that
    // refuses a duplicate makes put return false and leaves size as it was.
    if (collection.add(value)) {
      this.size++;
      return result;
    }
    result = false;

    return result;
  }
  
  /**
   * Post-increment returns the old size, e.g. 4 when size goes from 4 to 5, and decrementSize
   * likewise returns the value before the change.
   */
  public static int incrementSize(MapBackedMultimap map) {
    return map.size++;
  }

  public static int decrementSize(MapBackedMultimap map) {
    return map.size--;
  }

  /**
   * Unlike the two helpers above, this one and subtractFromSize return the new size.
   */
  public static int addToSize(MapBackedMultimap map, int delta) {
    return map.size=map.size+delta;
  }

  public static int subtractFromSize(MapBackedMultimap map, int delta) {
    return map.size=map.size-delta;
  }
}
