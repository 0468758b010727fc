// Stand-in for protobuf-lite LongArrayList: a list of longs. EMPTY is the shared empty list.
package protocol.lite;

public final class Equality implements LongList {
    public static final Equality EMPTY = new Equality(new long[0]);
    private final long[] values;

    public Equality(long[] values) {
        this.values = values;
    }

    public long getLong(int index) {
        return values[index];
    }
}
