/*
 * A view of length elements of a parent ImmutableList, starting at offset within that parent.
 * Index lookups and sub-ranges are translated by adding offset and then served by the parent, and
 * the view shares the parent's backing array, with its start and end offsets measured in that
 * array.
 */
package collect;

import javax.annotation.CheckForNull;

public final class RangeList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public RangeList(ImmutableList parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ImmutableList subList(int startIndex, int endIndex) {
        // Bounds are checked against this view's length before translation, so the result cannot
        // reach past the view into the rest of the parent.
        CompactHashing.checkStartEnd(startIndex, endIndex, this.length);
        ImmutableList parent = this.parent;
        int offset = this.offset;
        // With offset 2, subList(1, 3) becomes parent.subList(3, 5).
        return parent.subList(startIndex + offset, endIndex + offset);

    }

    @Override
    public final Object get(int index) {
        // With offset 2, get(1) checks 1 against length and then reads parent index 3.
        CompactHashing.checkIndex(index, this.length, "index");
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int endOffset() {
        // Offsets add up through the chain: parent start 4, offset 2, length 3 gives start 6 and
        // end 9.
        return this.parent.startOffset() + this.offset + this.length;
    }

    @Override
    public final int startOffset() {
        return this.parent.startOffset() + this.offset;
    }


    @Override
    @CheckForNull
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

}
