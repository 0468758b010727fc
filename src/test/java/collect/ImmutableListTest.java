/*
 * Checks ImmutableList contracts for a single-element list built by of and for a sub-list window
 * over RegularImmutableList. The window tests verify that indexes, iterators, nested sub-lists and
 * copyIntoArray all work relative to the window's start, and that bounds failures carry exact
 * messages.
 */
package collect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.ListIterator;
import org.junit.Test;

public class ImmutableListTest {

    @Test
    public void ofHoldsOneNonNullElement() {
        ImmutableList<String> list = ImmutableList.of("a");
        assertEquals(Arrays.asList("a"), list);
        assertEquals(Arrays.asList("a").hashCode(), list.hashCode());
        assertTrue(list.contains("a"));
        // indexOf(null) answers -1 instead of throwing, even though of rejects null elements.
        assertEquals(-1, list.indexOf(null));
        // A sub-list spanning the whole list is the list itself.
        assertSame(list, list.subList(0, 1));
        assertTrue(list.subList(1, 1).isEmpty());
        try {
            ImmutableList.of(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("at index 0", e.getMessage());
        }
        try {
            // Mutators throw UnsupportedOperationException.
            list.add("b");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void subListAndListIteratorWalkTheWindow() {
        // A count of 5 covers the whole array here.
        ImmutableList<Object> list = new RegularImmutableList<>(new Object[] {"a", "b", "c", "d", "e"}, 5);
        ImmutableList<Object> middle = list.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), middle);
        // Nested windows add their offsets: 1 plus 1 starts at "c", and the end stays before base
        // index 4, giving "c" and "d".
        assertEquals(Arrays.asList("c", "d"), middle.subList(1, 3));
        // lastIndexOf answers relative to the window, so "d" at base index 3 reports 2.
        assertEquals(2, middle.lastIndexOf("d"));
        try {
            middle.get(3);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index (3) must be less than size (3)", e.getMessage());
        }
        try {
            list.subList(3, 2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("end index (2) must not be less than start index (3)", e.getMessage());
        }

        // Starting at 1 puts the cursor between "b" and "c", so previousIndex is 0 and next
        // returns "c".
        ListIterator<Object> it = middle.listIterator(1);
        assertEquals(0, it.previousIndex());
        assertEquals("c", it.next());
        assertEquals("d", it.next());
        assertFalse(it.hasNext());
        assertEquals("d", it.previous());
        try {
            it.set("x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // A list iterator may start at size but not past it.
            middle.listIterator(4);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index (4) must not be greater than size (3)", e.getMessage());
        }

        // copyIntoArray writes from the offset and returns the index after the copy.
        Object[] dst = new Object[5];
        // Three elements go to indexes 1 to 3, and the return value is 1 plus 3.
        assertEquals(4, middle.copyIntoArray(dst, 1));
        assertArrayEquals(new Object[] {null, "b", "c", "d", null}, dst);
    }
}
