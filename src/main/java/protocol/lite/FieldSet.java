/*
 * Stores the field values of a protocol message in a sorted array map keyed by field descriptors,
 * and sizes, type-checks, validates, clones and merges those values. Values enter through put,
 * which type-checks them and copies repeated lists, or through mergeFrom, which appends repeated
 * values, merges message values and replaces other values. The hasLazyField flag records that a
 * LazyField was stored directly, and iterator uses it to decide whether to wrap the map's entries
 * in a LazyEntryIterator. makeImmutable freezes the map once, and DEFAULT_INSTANCE is created
 * already frozen and empty.
 */
package protocol.lite;

import com.google.android.gms.internal.mlkit_vision_mediapipe.a0_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.b0_2;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;
import com.google.protobuf.LazyFieldLite;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public final class FieldSet<T extends FieldDescriptor<T>> {
    /**
     * Shared empty set built through the freezing constructor, so its map is immutable from the
     * start.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    /**
     * Entries live in a sorted array part and an overflow part, which clone and isInitialized walk
     * as two separate loops.
     */
    public final SortedArrayMap<T, Object> fields;
    /**
     * Set by makeImmutable and never cleared in this class.
     */
    public boolean isImmutable;
    /**
     * Set by put when a LazyField is stored directly, and copied by clone; iterator reads it to
     * pick the entry iterator.
     */
    public boolean hasLazyField;

    public FieldSet() {
        this.fields = new FieldSortedMap(16);
    }

    /**
     * Builds an empty set and freezes it at once; makeImmutable checks isImmutable first, so a
     * repeated call leaves the set unchanged.
     */
    public FieldSet(boolean immutable) {
        FieldSortedMap emptyFields = new FieldSortedMap(0);
        this.fields = emptyFields;
        this.makeImmutable();
        this.makeImmutable();
    }

    public static int computeObjectSize(Object value) {
        Logger logger = CodedOutput.logger;
        if (a0_2.GROUP == null) {
            LiteMessage message = (LiteMessage) value;
            if (message instanceof AbstractMessageLite) {
                AbstractMessageLite abstractMessage = (AbstractMessageLite) message;
                throw null;
            }
        }
        b0_2 javaType = b0_2.INT;
        throw null;
    }

    /**
     * For a repeated field with an empty list, returns the field's tag size plus the size of a
     * zero length prefix when the field is packed, or 0 when it is not.
     */
    public static int computeFieldSize(FieldDescriptor<?> descriptor, Object value) {
        descriptor.getFieldType();
        int number = descriptor.getNumber();
        if (!descriptor.isRepeated()) {
            computeObjectSize(value);
            throw null;
        }
        if (descriptor.isPacked()) {
            Iterator iterator = ((List) value).iterator();
            if (iterator.hasNext()) {
                iterator.next();
                a0_2 fieldType = a0_2.DOUBLE;
                b0_2 javaType = b0_2.INT;
                throw null;
            }
            // An empty packed list is still sized as its tag plus a length prefix holding zero.
            int tagSize = CodedOutput.tagSize(number);
            return CodedOutput.uint32Size(0) + tagSize;
        }
        Iterator iterator = ((List) value).iterator();
        if (iterator.hasNext()) {
            computeObjectSize(iterator.next());
            throw null;
        }
        // An empty unpacked list produces no tag and no element bytes, so it adds nothing.
        return 0;
    }

    /**
     * Returns a fresh copy for mutable messages (via copy) and for byte arrays (via a new array of
     * the same length), and returns the same reference for any other value; so a stored byte array
     * is never the caller's array.
     */
    public static Object copyIfBytes(Object value) {
        if (value instanceof MutableLiteMessage) {
            return ((MutableLiteMessage) value).copy();
        } else if (value instanceof byte[]) {
            byte[] source = (byte[]) value;
            int length = source.length;
            byte[] copy = new byte[length];
            System.arraycopy(source, 0, copy, 0, length);
            return copy;
        } else {
            return value;
        }
    }

    /**
     * Only entries whose java type is b0_2.MESSAGE can fail. A repeated entry fails if any element
     * reports isInitialized false, and a single entry fails if its message does. A LazyField
     * counts as initialized, and any other value type throws.
     */
    public static <T extends FieldDescriptor<T>> boolean isEntryInitialized(Map.Entry<T, Object> entry) {
        T key = entry.getKey();
        if (b0_2.MESSAGE == key.getJavaType()) {
            if (key.isRepeated()) {
                for (LiteMessage message : (List<LiteMessage>) (List) entry.getValue()) {
                    if (!message.isInitialized()) {
                        return false;
                    }
                }
            } else {
                Object value = entry.getValue();
                if (!(value instanceof LiteMessage)) {
                    if (!(value instanceof LazyField)) {
                        // A single message field must hold a LiteMessage or a LazyField; anything
                        // else is rejected here.
                        throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
                    } else {
                        return true;
                    }
                } else if (!((LiteMessage) value).isInitialized()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sizes a single, unpacked message entry in message-set form, and sends every other entry to
     * computeFieldSize.
     */
    public static final int computeEntrySize(Map.Entry<?, ?> entry) {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        Object value = entry.getValue();
        if (b0_2.MESSAGE == key.getJavaType() && !key.isRepeated() && !key.isPacked()) {
            int size;
            int prefixSize;
            int lengthTagSize;
            int lengthSize;
            // Message-set item: two group tags, the type id and the length-delimited message.
            if (value instanceof LazyField) {
                int number = ((FieldDescriptor) entry.getKey()).getNumber();
                LazyFieldLite lazyField = (LazyField) value;
                int itemTagSize = CodedOutput.uint32Size(8);
                size = lazyField.getSerializedSize();
                int typeIdTagSize = CodedOutput.uint32Size(16);
                // The item tag size is counted twice, then the type-id tag size and the field
                // number's size are added. With field number 100, each of these varints takes one
                // byte, so the prefix is 4.
                prefixSize = CodedOutput.uint32Size(number) + typeIdTagSize + (itemTagSize + itemTagSize);
                lengthTagSize = CodedOutput.uint32Size(24);
                lengthSize = CodedOutput.uint32Size(size);
            } else {
                int number = ((FieldDescriptor) entry.getKey()).getNumber();
                LiteMessage message = (LiteMessage) value;
                int itemTagSize = CodedOutput.uint32Size(8);
                size = message.getSerializedSize();
                int typeIdTagSize = CodedOutput.uint32Size(16);
                prefixSize = CodedOutput.uint32Size(number) + typeIdTagSize + (itemTagSize + itemTagSize);
                lengthTagSize = CodedOutput.uint32Size(24);
                lengthSize = CodedOutput.uint32Size(size);
            }
            // Total is prefix + length tag + length prefix + message bytes. For example, a
            // 300-byte message with field number 100 gives 4 + 1 + 2 + 300 = 307.
            return lengthSize + size + lengthTagSize + prefixSize;
        } else {
            return computeFieldSize(key, value);
        }
    }

    /**
     * requireNonNull rejects a null value before the switch. The switch then picks the accepted
     * classes by the ordinal of fieldType.b: ordinal 6 accepts ByteString or byte[], ordinal 8
     * accepts LiteMessage or LazyField, and any ordinal past 8 is invalid.
     */
    public static final void checkType(FieldDescriptor<?> descriptor, Object value) {
        a0_2 fieldType = descriptor.getFieldType();
        Charset charset = InternalSupport.UTF_8;
        Objects.requireNonNull(value);
        boolean valid;
        switch (fieldType.b.ordinal()) {
            case 0:
                valid = value instanceof Integer;
                break;
            case 1:
                valid = value instanceof Long;
                break;
            case 2:
                valid = value instanceof Float;
                break;
            case 3:
                valid = value instanceof Double;
                break;
            case 4:
                valid = value instanceof Boolean;
                break;
            case 5:
                valid = value instanceof String;
                break;
            case 6:
                valid = value instanceof ByteString || value instanceof byte[];
                break;
            case 7:
                valid = value instanceof Integer;
                break;
            case 8:
                valid = value instanceof LiteMessage || value instanceof LazyField;
                break;
            default:
                valid = false;
                break;
        }

        // The exception message names the field number, the field's java type and the class of the
        // rejected value.
        if (!valid) {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", descriptor.getNumber(), descriptor.getFieldType().b, value.getClass().getName()));
        }
    }

    /**
     * Entries are wrapped in a LazyEntryIterator only when hasLazyField is set; otherwise the
     * map's own entry-set iterator is returned.
     */
    public final Iterator<Map.Entry<T, Object>> iterator() {
        return this.hasLazyField ? new LazyEntryIterator(((SortedMapEntrySet) this.fields.entrySet()).iterator()) : ((SortedMapEntrySet) this.fields.entrySet()).iterator();
    }

    /**
     * Freezes the map only on the first call; later calls return without touching it.
     */
    public final void makeImmutable() {
        if (!this.isImmutable) {
            this.fields.makeImmutable();
            this.isImmutable = true;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FieldSet)) {
            return false;
        } else {
            // Equality, like hashCode, depends only on the map contents, so the isImmutable and
            // hasLazyField flags play no part.
            return this.fields.equals(((FieldSet) other).fields);
        }
    }

    @Override
    public final FieldSet<T> clone() {
        // The clone is always mutable, even when this set is frozen, because it starts from the
        // no-argument constructor. Filling it through put re-checks every value and gives each
        // repeated field a new ArrayList.
        FieldSet copy = new FieldSet();
        for (int i = 0; i < this.fields.getNumArrayEntries(); ++i) {
            Map.Entry<T, Object> entry = this.fields.getArrayEntryAt(i);
            copy.put(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<T, Object> entry : this.fields.getOverflowEntries()) {
            copy.put(entry.getKey(), entry.getValue());
        }

        // Copied explicitly so the clone chooses the same iterator as this set.
        copy.hasLazyField = this.hasLazyField;
        return copy;
    }

    /**
     * A repeated value must be a List. It is copied into a new ArrayList and each element is
     * type-checked, so later changes to the caller's list do not reach the set. A non-List value
     * throws IllegalArgumentException.
     */
    public final void put(T descriptor, Object value) {
        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            } else {
                ArrayList list = new ArrayList();
                list.addAll((List) value);
                int index = 0;
                int size = list.size();
                while (index < size) {
                    checkType(descriptor, list.get(index));
                    ++index;
                }

                value = list;
            }
        } else {
            checkType(descriptor, value);
        }

        // Only a LazyField stored as the whole value sets the flag; LazyFields inside a repeated
        // list do not.
        if (value instanceof LazyField) {
            this.hasLazyField = true;
        }
        this.fields.put(descriptor, value);
    }

    /**
     * Checks array entries first, then overflow entries, and returns false at the first entry that
     * fails; an empty set counts as initialized.
     */
    public final boolean isInitialized() {
        int i = 0;
        while (i < this.fields.getNumArrayEntries()) {
            if (!FieldSet.isEntryInitialized(this.fields.getArrayEntryAt(i))) {
                return false;
            } else {
                ++i;
            }
        }

        for (Map.Entry<T, Object> entry : this.fields.getOverflowEntries()) {
            if (!FieldSet.isEntryInitialized(entry)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Merges one entry from another set. Repeated values are appended to the existing list, or to
     * a new ArrayList when there is none. A message value is merged into any existing message, and
     * any other value replaces the current one. Each stored value or element passes through
     * copyIfBytes.
     */
    public final void mergeFrom(Map.Entry<T, Object> entry) {
        T key = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof LazyField) {
            LazyField lazyValue = (LazyField) value;
            throw null;
        }

        if (key.isRepeated()) {
            Object existing = this.fields.get(key);
            if (existing instanceof LazyField) {
                LazyField lazyExisting = (LazyField) existing;
                throw null;
            }
            if (existing == null) {
                existing = new ArrayList();
            }

            for (Object element : (List) value) {
                ((List) existing).add(FieldSet.copyIfBytes(element));
            }

            // The put stores a newly created list; when the list already existed, it puts back the
            // same object.
            this.fields.put(key, existing);
        } else if (b0_2.MESSAGE == key.getJavaType()) {
            Object existing = this.fields.get(key);
            if (existing instanceof LazyField) {
                LazyField lazyExisting = (LazyField) existing;
                throw null;
            }
            if (existing == null) {
                this.fields.put(key, FieldSet.copyIfBytes(value));
            } else {
                Object merged;
                // A mutable existing message is merged in place through the descriptor's
                // mergeFrom. An immutable one is converted to a builder, merged through
                // internalMergeFrom, and rebuilt with buildPartial.
                if (existing instanceof MutableLiteMessage) {
                    merged = key.mergeFrom((MutableLiteMessage) existing, (MutableLiteMessage) value);
                } else {
                    merged = ((GeneratedLiteBuilder) key.internalMergeFrom(((LiteMessage) existing).toBuilder(), (LiteMessage) value)).buildPartial();
                }

                this.fields.put(key, merged);
            }
        } else {
            // Non-repeated, non-message fields take the incoming value and drop the old one.
            this.fields.put(key, FieldSet.copyIfBytes(value));
        }
    }
}
