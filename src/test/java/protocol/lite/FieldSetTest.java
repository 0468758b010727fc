/*
 * Unit tests for the lite protocol helpers. FieldSet is checked for keeping entries in
 * field-number order, merging repeated fields by appending and single fields by replacing,
 * rejecting values of the wrong type, treating its default instance as read-only, and taking its
 * initialization from message-typed fields. Further tests pin TimingConfig's defaults,
 * ObjectComparator's ordering and the flogger no-op classes. Each test builds its own fields and
 * values, so the tests share no state.
 */
package protocol.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.mlkit_vision_mediapipe.a0_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.b0_2;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class FieldSetTest {

    /** An extension field: number, wire type and whether it repeats. */
    static final class Ext implements FieldDescriptor<Ext> {
        /**
         * Ordering and equality of descriptors go by this number alone; see compareTo.
         */
        final int number;
        final a0_2 type;
        final boolean repeated;

        Ext(int number, a0_2 type, boolean repeated) {
            this.number = number;
            this.type = type;
            this.repeated = repeated;
        }

        @Override public int getNumber() { return number; }
        @Override public a0_2 getFieldType() { return type; }
        @Override public b0_2 getJavaType() { return type.b; }
        @Override public boolean isRepeated() { return repeated; }
        /**
         * Never packed, so FieldSet deals with lists of values, not with packed encoding.
         */
        @Override public boolean isPacked() { return false; }
        /**
         * Both merge hooks throw; the tests merge only DOUBLE fields, whose values are plain
         * objects and lists.
         */
        @Override public Object mergeFrom(MutableLiteMessage to, MutableLiteMessage from) { throw new UnsupportedOperationException(); }
        @Override public Object internalMergeFrom(Object builder, LiteMessage from) { throw new UnsupportedOperationException(); }
        /**
         * FieldSet sorts on this, which is why field 1 is iterated before field 2 even though it
         * was put second.
         */
        @Override public int compareTo(Ext other) { return Integer.compare(number, other.number); }
    }

    static LiteMessage message(boolean initialized, int size) {
        return new LiteMessage() {
            @Override public boolean isInitialized() { return initialized; }
            @Override public int getSerializedSize() { return size; }
            @Override public Object toBuilder() { return null; }
        };
    }

    @Test
    public void putMergeAndIterateInFieldOrder() {
        Ext scalar = new Ext(2, a0_2.DOUBLE, false);
        Ext list = new Ext(1, a0_2.DOUBLE, true);
        FieldSet<Ext> fields = new FieldSet<>();
        fields.put(scalar, 1.5);
        // A repeated field takes its values as a List.
        fields.put(list, Arrays.asList(1.0, 2.0));
        List<Integer> order = new ArrayList<>();
        for (Iterator<Map.Entry<Ext, Object>> it = fields.iterator(); it.hasNext(); ) {
            order.add(it.next().getKey().number);
        }
        assertEquals(Arrays.asList(1, 2), order);

        // Merging the repeated field appends 3.0 to the existing 1.0 and 2.0, while merging the
        // single field replaces 1.5 with 4.5.
        fields.mergeFrom(new AbstractMap.SimpleEntry<>(list, Arrays.asList(3.0)));
        fields.mergeFrom(new AbstractMap.SimpleEntry<>(scalar, 4.5));
        assertEquals(Arrays.asList(1.0, 2.0, 3.0), fields.fields.get(list));
        assertEquals(4.5, fields.fields.get(scalar));
        // The clone has the same entries, so it compares equal to the original.
        assertEquals(fields, fields.clone());

        try {
            // A String for a DOUBLE field is rejected; the message names the field number, the
            // expected Java type and the class of the value.
            fields.put(new Ext(3, a0_2.DOUBLE, false), "x");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Wrong object type used with protocol message reflection.\nField number: 3, field java type: DOUBLE,"
                    + " value type: java.lang.String\n", e.getMessage());
        }
        try {
            // A repeated field rejects a single value that is not a List.
            fields.put(list, 5.0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The shared default instance is read-only, so a put on it throws rather than changing
            // every user's default.
            FieldSet.DEFAULT_INSTANCE.put(scalar, 1.0);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void messageFieldsDecideInitializationAndMessageSetSize() {
        Ext group = new Ext(5, a0_2.GROUP, false);
        FieldSet<Ext> fields = new FieldSet<>();
        // The second put replaces the first message, and isInitialized then follows the new
        // message's flag.
        fields.put(group, message(false, 10));
        assertFalse(fields.isInitialized());
        fields.put(group, message(true, 10));
        assertTrue(fields.isInitialized());
        // Two item tags, type-id tag, number 5, length tag, length and 10 bytes of message.
        assertEquals(16, FieldSet.computeEntrySize(new AbstractMap.SimpleEntry<>(group, message(true, 10))));
        byte[] bytes = {1, 2};
        // copyIfBytes gives back a different array, so later changes to the caller's bytes do not
        // reach the stored value.
        assertFalse(bytes == FieldSet.copyIfBytes(bytes));
    }

    @Test
    public void timingConfigDefaults() {
        TimingConfig config = TimingConfig.getDefaultInstance();
        assertEquals(0, config.getStartTime());
        assertEquals(1, config.getIntervalMicros());
        // The asserts pin these results: 1 gives the byte 1, 6 gives the default instance itself,
        // and 7 gives null.
        assertEquals((byte) 1, config.dynamicMethod(1, null, null));
        assertEquals(config, config.dynamicMethod(6, null, null));
        assertNull(config.dynamicMethod(7, null, null));
        try {
            config.getFirstValue();
            fail();
        } catch (IndexOutOfBoundsException expected) {
            // the repeated int64 is empty by default
        }
    }

    @Test
    public void tagValuesSortByKindThenValue() {
        List<Object> values = new ArrayList<>(Arrays.asList(2.0, "b", true, 5L, "a", false, 1L));
        values.sort(new ObjectComparator());
        // Values are sorted by kind first (booleans, then strings, then longs, then doubles) and
        // then within each kind, so 2.0 comes after 5L.
        assertEquals(Arrays.asList(false, true, "a", "b", 1L, 5L, 2.0), values);
    }

    @Test
    public void floggerNoOpPieces() {
        assertEquals("No-op Provider", NoOpProvider.instance.toString());
        UnknownStackTraceElement site = new UnknownStackTraceElement();
        assertEquals(0, site.a());
        assertEquals("<unknown class>", site.b());
        assertNull(site.c());
        assertEquals("<unknown method>", site.d());
        Iterator<Object> values = Arrays.<Object>asList("v").iterator();
        // Both writers discard their input: the iterator still has its one value afterwards.
        new NoOpIteratorWriter().write(new WriteTarget<>(), values, null);
        new NoOpWriter().write(new WriteTarget<>(), "v", null);
        assertTrue(values.hasNext());
        assertFalse(new EmptyIterable().iterator().hasNext());
    }
}
