/*
 * Checks CompactHashMap against java.util.HashMap: every change is mirrored on a HashMap and the
 * two are compared with equals, so any drift in lookups, views or removals shows up as an
 * inequality. One test grows and shrinks the map through its views, one round-trips it through
 * Java serialization, and one forces a single hash bucket until the map creates its backing map.
 */
package app.hashing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

public class CompactHashMapTest {

    @Test
    public void behavesAsAMapThroughGrowthAndRemovals() {
        CompactHashMap<String, Integer> map = new CompactHashMap<>();
        Map<String, Integer> expected = new HashMap<>();
        // 100 entries outgrow the first 16-slot table and the first 12-entry arrays.
        for (int i = 0; i < 100; i++) {
            // Each new key must report no previous value; a non-null return would mean two keys
            // had been treated as one.
            assertNull(map.put("k" + i, i));
            expected.put("k" + i, i);
        }
        // Overwriting returns the old value 7 and leaves the size at 100.
        assertEquals(Integer.valueOf(7), map.put("k7", 700));
        expected.put("k7", 700);
        // A null key is stored like any other key, so the map holds 101 entries before the
        // removals.
        map.put(null, -1);
        expected.put(null, -1);
        assertEquals(expected, map);

        // A removal in the middle moves the last entry into the freed slot.
        assertEquals(Integer.valueOf(50), map.remove("k50"));
        expected.remove("k50");
        // A second remove of the same key returns null, proving the first one left no stale copy
        // behind.
        assertNull(map.remove("k50"));
        assertFalse(map.containsKey("k50"));
        // "k99" was the last entry added, so it is the one moved by the removal above; finding it
        // checks that its position was updated.
        assertEquals(Integer.valueOf(99), map.get("k99"));
        assertEquals(expected, map);
        // Equal maps must have equal hash codes under the Map contract, so this compares against
        // HashMap's sum of entry hashes.
        assertEquals(expected.hashCode(), map.hashCode());
        assertTrue(map.containsValue(700));

        // Views: iterator removal, values removal, entry writes, key lookups.
        Iterator<Map.Entry<String, Integer>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, Integer> entry = entries.next();
            // Odd values are removed in place through the iterator; 700 is even, so the k7 entry
            // survives and is rewritten instead.
            if (entry.getValue() % 2 == 1) {
                entries.remove();
            } else if (entry.getValue() == 700) {
                // setValue returns the old value and must write through to the map, which the
                // equality check after the loop confirms.
                assertEquals(Integer.valueOf(700), entry.setValue(702));
            }
        }
        expected.values().removeIf(v -> v % 2 == 1);
        expected.put("k7", 702);
        assertEquals(expected, map);
        // Removing through the values view deletes the whole entry holding 0, which is key "k0".
        assertTrue(map.values().remove(0));
        expected.remove("k0");
        assertTrue(map.keySet().contains("k2"));
        assertEquals(expected.keySet(), map.keySet());
        assertEquals(expected.size(), map.values().size());
        assertEquals(expected, map);

        // After clear the map must accept new entries again; toString then shows the single entry
        // in braces.
        map.clear();
        assertTrue(map.isEmpty());
        map.put("again", 1);
        assertEquals("{again=1}", map.toString());
    }

    @Test
    public void serializedMapKeepsItsEntries() throws Exception {
        CompactHashMap<String, Integer> map = new CompactHashMap<>();
        for (int i = 0; i < 20; i++) {
            map.put("k" + i, i);
        }
        // A null key paired with a null value makes serialization carry both nulls.
        map.put(null, null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        }
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The copy compares equal and answers lookups, so the read side rebuilds a working table
        // and not only the entry list.
        assertEquals(map, copy);
        assertEquals(Integer.valueOf(19), ((CompactHashMap<?, ?>) copy).get("k19"));
    }

    @Test
    public void manyCollisionsMoveEntriesToTheBackingMap() {
        CompactHashMap<Object, String> map = new CompactHashMap<>();
        // Keys with equal hash codes all land in one bucket.
        for (int i = 0; i < 12; i++) {
            map.put(new SameHash(i), "v" + i);
        }
        // Twelve keys sharing one hash code are enough for the map to create its backing map.
        assertTrue(map.backingMap() != null);
        assertEquals(12, map.size());
        // Lookups and removals still find entries by equals after the move, and the size drops
        // from 12 to 11.
        assertEquals("v11", map.get(new SameHash(11)));
        assertEquals("v3", map.remove(new SameHash(3)));
        assertEquals(11, map.values().size());
    }

    private static final class SameHash {
        final int id;

        SameHash(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SameHash && ((SameHash) o).id == id;
        }

        @Override
        public int hashCode() {
            // A constant hash code puts every instance in the same bucket, while equals still
            // tells them apart by id.
            return 42;
        }
    }
}
