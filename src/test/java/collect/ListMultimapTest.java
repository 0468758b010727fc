/*
 * Checks that list views from a map-backed multimap write through to its map and keep its total
 * value count in step. A local ArrayListMultimap wires MapBackedMultimap to a HashMap of
 * ArrayLists and wraps each key's list in a RandomAccessWrappedList view. The tests mutate through
 * get views, list iterators, sub-lists and the MultimapAsMap view, then compare the backing map
 * and size after each step.
 */
package collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ListMultimapTest {

    /** An ArrayList multimap, as Guava's ArrayListMultimap builds on AbstractMapBasedMultimap. */
    static final class ArrayListMultimap<K, V> extends MapBackedMultimap<K, V> implements ListMultimap<K, V> {
        ArrayListMultimap() {
            super(new HashMap<>());
        }

        @Override
        Collection<V> createCollection() {
            // Each key gets its own new ArrayList when its first value is stored.
            return new ArrayList<>();
        }

        @Override
        Collection<V> wrapCollection(K key, Collection<V> collection) {
            return new RandomAccessWrappedList(this, key, (List) collection, null);
        }

        @Override
        public List<V> get(K key) {
            Collection<V> values = map.get(key);
            // An absent key gets a view over a new empty list that is not yet in the map; the
            // tests show that the first add through such a view stores it.
            return (List<V>) wrapCollection(key, values == null ? createCollection() : values);
        }

        @Override
        public Set<K> keySetView() {
            return map.keySet();
        }
    }

    @Test
    public void wrappedListsKeepTheMultimapInStep() {
        ArrayListMultimap<String, Integer> mm = new ArrayListMultimap<>();
        assertTrue(mm.put("a", 1));
        assertTrue(mm.put("a", 2));
        assertTrue(mm.put("b", 3));
        // size counts values across all keys, not keys.
        assertEquals(3, mm.size);

        List<Integer> a = mm.get("a");
        a.add(4);
        a.add(0, 0);
        assertEquals(Arrays.asList(0, 1, 2, 4), mm.map.get("a"));
        assertTrue(a.remove(Integer.valueOf(1)));
        // Two adds and one removal take the count from 3 to 4, with "a" holding 0, 2 and 4.
        assertEquals(4, mm.size);

        ListIterator<Integer> it = a.listIterator();
        assertEquals(Integer.valueOf(0), it.next());
        it.remove();
        it.next();
        it.add(3);
        // Removing 0 and adding 3 after 2 leaves the count at 4.
        assertEquals(Arrays.asList(2, 3, 4), mm.map.get("a"));
        assertEquals(4, mm.size);

        // A sub-list view writes through to its key's list.
        a.subList(0, 2).clear();
        assertEquals(Arrays.asList(4), mm.map.get("a"));
        // Clearing the first two elements removes 2 and 3 and drops the count to 2.
        assertEquals(2, mm.size);

        // Emptying a key through its view drops the key; adding to an absent key's view puts it back.
        List<Integer> b = mm.get("b");
        b.remove(0);
        assertFalse(mm.map.containsKey("b"));
        b.add(5);
        assertEquals(Arrays.asList(5), mm.map.get("b"));
        List<Integer> c = mm.get("c");
        // An iterator built directly on the view also stores the absent key on its first add.
        new app.hashing.WrappedListIterator((WrappedList) c).add(6);
        assertEquals(Arrays.asList(6), mm.map.get("c"));
        // Key "b" went from 1 value to 0 and back to 1, and "c" from 0 to 1, so the total is 1 + 1
        // + 1 = 3.
        assertEquals(3, mm.size);
    }

    @Test
    public void asMapViewsAndRemovesWholeKeys() {
        ArrayListMultimap<String, Integer> mm = new ArrayListMultimap<>();
        mm.put("a", 1);
        mm.put("a", 2);
        mm.put("b", 3);
        mm.put("c", 4);
        MultimapAsMap asMap = new MultimapAsMap(mm, mm.map);

        assertEquals(Arrays.asList(1, 2), asMap.get("a"));
        // An absent key reads as null here, unlike get on the multimap, which returns an empty
        // view.
        assertNull(asMap.get("z"));
        // Removing a key returns its whole list and subtracts its two values from the count.
        assertEquals(Arrays.asList(1, 2), asMap.remove("a"));
        assertEquals(2, mm.size);
        assertFalse(mm.map.containsKey("a"));

        Iterator<Map.Entry<String, Collection<Integer>>> entries = asMap.entrySet().iterator();
        // HashMap order decides whether "b" or "c" comes first; each holds one value, so the count
        // drops to 1 either way.
        Map.Entry<String, Collection<Integer>> first = entries.next();
        entries.remove();
        assertEquals(1, mm.size);
        assertEquals(1, asMap.size());
        assertFalse(mm.map.containsKey(first.getKey()));

        // Clearing the view empties both the backing map and the count.
        asMap.clear();
        assertEquals(0, mm.size);
        assertTrue(mm.map.isEmpty());
    }
}
