/*
 * A list iterator over a WrappedList that passes each call to the wrapped list's own ListIterator,
 * calling checkForComodification first. add also keeps the multimap in step, raising its size
 * counter and putting the key back in the map when the list was empty.
 */
package collect;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedCollectionIterator implements ListIterator {
    /**
     * Kept as a WrappedList so add can reach its root multimap and addToMap.
     */
    public final WrappedList owner2;

    public WrappedListIterator(WrappedList list) {
        super(list);
        this.owner2 = list;
    }

    @Override
    public final void add(Object element) {
        // Read before the insert and before the comodification check, so an empty list that gains
        // its first element has its key put back in the map.
        boolean wasEmpty = this.owner2.isEmpty();
        this.checkForComodification();
        ((ListIterator)this.iterator).add(element);
        // Counted without a check, since ListIterator.add either inserts or throws.
        MapBackedMultimap.incrementSize(this.owner2.root);
        if (wasEmpty) {
            this.owner2.addToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        this.checkForComodification();
        return ((ListIterator)this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.checkForComodification();
        return ((ListIterator)this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        return ((ListIterator)this.iterator).previous();
    }

    @Override
    public final int previousIndex() {
        this.checkForComodification();
        return ((ListIterator)this.iterator).previousIndex();
    }

    @Override
    public final void set(Object element) {
        // set replaces an element without changing the count, so the counter and map are not
        // touched.
        this.checkForComodification();
        ((ListIterator)this.iterator).set(element);
    }

    public WrappedListIterator(WrappedList list, int index) {
        // Starts the inner iterator at index within the list's delegate;
        // WrappedList.listIterator(int) refreshes that delegate before building this.
        super(list, ((List)list.delegate).listIterator(index));
        this.owner2 = list;
    }
}
