package app.hashing;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator over a WrappedList that keeps the outer total size and the map entry in step with
 * inserts.
 */
public final class WrappedListIterator extends CompactHashMap implements ListIterator {
    public final WrappedList owner;

    public WrappedListIterator(WrappedList owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * Starts at index i of the current delegate list.
     */
    public WrappedListIterator(WrappedList owner, int i) {
        super(owner, ((List) owner.delegate).listIterator(i));
        this.owner = owner;
    }

    @Override
    public final void add(Object obj) {
        // Emptiness is checked before inserting, so the first element added puts the list back
        // into the map.
        boolean empty = this.owner.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        ImmutableEntry.incrementTotalSize(this.owner.outer);
        if (empty) {
            this.owner.syncToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // set replaces an element without changing the size, so the total count is left alone.
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }
}
