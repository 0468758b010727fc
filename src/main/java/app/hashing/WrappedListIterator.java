/*
 * List iterator over a WrappedList that adds the backward and positional ListIterator operations
 * to WrappedCollectionIterator. Every call checks for concurrent modification before touching the
 * inner iterator. add also raises the root multimap's size and, for a first element, registers the
 * list in the map.
 */
package app.hashing;

import collect.MapBackedMultimap;
import collect.WrappedCollectionIterator;
import collect.WrappedList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedCollectionIterator implements ListIterator {
    public final WrappedList owner;

    public WrappedListIterator(WrappedList owner) {
        super(owner);
        this.owner = owner;
    }

    public WrappedListIterator(WrappedList owner, int i) {
        // Starts the inner iterator at index i of the list's delegate, so i must lie between 0 and
        // the list size inclusive or listIterator throws IndexOutOfBoundsException.
        super(owner, ((List) owner.delegate).listIterator(i));
        this.owner = owner;
    }

    @Override
    public final void add(Object obj) {
        // Read before the insert, since afterwards the list can no longer show whether it has to
        // be added to the map.
        boolean empty = this.owner.isEmpty();
        checkForComodification();
        ((ListIterator) this.iterator).add(obj);
        // The total lives on the root multimap, so the count is raised there, not on this list.
        MapBackedMultimap.incrementSize(this.owner.root);
        if (empty) {
            this.owner.addToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkForComodification();
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkForComodification();
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        return ((ListIterator) this.iterator).previous();
    }

    @Override
    public final int previousIndex() {
        checkForComodification();
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // Replacing an element leaves the count unchanged, so no size or map update follows.
        checkForComodification();
        ((ListIterator) this.iterator).set(obj);
    }
}
