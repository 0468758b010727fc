// Stand-in for SmallSortedMap.newFieldMap's map; the array size only tunes the real map's layout.
package protocol.lite;

public final class FieldSortedMap<K, V> extends SortedArrayMap<K, V> {
    public FieldSortedMap(int arraySize) {
    }
}
