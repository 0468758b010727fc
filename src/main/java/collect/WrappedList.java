/*
 * Adds List operations to WrappedCollection: index-based reads and writes go to the delegate after
 * a refresh, and changes in element count update the multimap's size counter and the key's
 * presence in the map as in WrappedCollection. subList returns a new wrapped view over a sublist
 * of the delegate, chosen by whether that sublist supports random access.
 */
package collect;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
    /**
     * The same multimap as owner, passed in by the constructor; the List methods update the size
     * counter through it.
     */
    public final MapBackedMultimap root;

    public WrappedList(MapBackedMultimap multimap, Object key, List list, WrappedCollection parent) {
        super(multimap, key, list, parent);
        this.root = multimap;
    }

    @Override
    public final void add(int index, Object element) {
        this.refreshDelegate();
        // Read before inserting, so the key is put back in the map only on the empty-to-non-empty
        // change.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List)this.delegate).add(index, element);
        // Counted without a check, since List.add(int, E) either inserts or throws.
        MapBackedMultimap.incrementSize(this.root);
        if (wasEmpty) {
            this.addToMap();
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        if (elements.isEmpty()) {
            return false;
        }
        // size() refreshes the delegate before the insert; the counter then moves by the real
        // growth, e.g. 0 to 3 adds 3 and restores the key.
        int oldSize = this.size();
        boolean changed = ((List)this.delegate).addAll(index, elements);
        if (changed) {
            int newSize = this.delegate.size();
            MapBackedMultimap.addToSize(this.root, newSize - oldSize);
            if (oldSize == 0) {
                this.addToMap();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        this.refreshDelegate();
        return ((List)this.delegate).get(index);
    }


    @Override
    public final int indexOf(Object element) {
        this.refreshDelegate();
        return ((List)this.delegate).indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        this.refreshDelegate();
        return ((List)this.delegate).lastIndexOf(element);
    }


    @Override
    public final ListIterator listIterator() {
        this.refreshDelegate();
        return new WrappedListIterator(this);
    }


    @Override
    public final Object remove(int index) {
        this.refreshDelegate();
        Object removed = ((List)this.delegate).remove(index);
        // List.remove(int) either removes one element or throws, so the counter drops by exactly
        // one.
        MapBackedMultimap.decrementSize(this.root);
        this.removeFromMap();
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.refreshDelegate();
        // Replacing an element leaves the count unchanged, so neither the counter nor the map is
        // touched.
        return ((List)this.delegate).set(index, element);
    }

    @Override
    public final List subList(int start, int end) {
        this.refreshDelegate();
        MapBackedMultimap multimap = this.root;
        Object object = this.key;
        List list = ((List)this.delegate).subList(start, end);
        // A sublist of a sublist is attached to the same parent as its source, not to the source
        // itself.
        WrappedCollection parent = this.parent == null ? this : this.parent;
        Objects.requireNonNull(multimap);
        // A RandomAccessWrappedList is used when the delegate's sublist implements RandomAccess,
        // otherwise a plain WrappedList.
        return list instanceof RandomAccess ? new RandomAccessWrappedList(multimap, object, list, parent) : new WrappedList(multimap, object, list, parent);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Refreshing first means the iterator starts from the collection the map currently holds.
        this.refreshDelegate();
        return new WrappedListIterator(this, index);
    }
}
