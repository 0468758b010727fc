/*
 * A live view of the values stored under one key in a MapBackedMultimap's map. Each change updates
 * the owner's shared size counter by the change in count, puts the key back in the map when the
 * collection goes from empty to non-empty, and removes the key when the root collection becomes
 * empty. Views with a parent pass this map bookkeeping to the root, and before each read they
 * check that the parent still uses the delegate it had when the view was made.
 */
package collect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class WrappedCollection extends AbstractCollection {
    /**
     * The multimap whose map and size counter this view keeps in step.
     */
    public final MapBackedMultimap owner;
    @NullableDecl
    public final Object key;
    /**
     * Not final: a root view replaces it in refreshDelegate when the map holds a different
     * collection for the key.
     */
    public Collection delegate;
    @NullableDecl
    public final WrappedCollection parent;
    /**
     * The parent's delegate as seen at construction; refreshDelegate compares against it to detect
     * that the parent switched collections.
     */
    @NullableDecl
    public final Collection ancestorDelegate;

    public WrappedCollection(MapBackedMultimap multimap, Object key, Collection delegate, WrappedCollection parent) {
        super();
        this.owner = multimap;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        // A root view has no parent and leaves this null.
        this.ancestorDelegate = parent == null ? null : parent.delegate;
    }

    // Puts the root collection back into the owner's map.
    public final void addToMap() {
        if (this.parent != null) {
            this.parent.addToMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final boolean add(Object element) {
        // Refreshing first makes sure the element lands in the collection the map currently holds
        // for the key.
        this.refreshDelegate();
        // Read before adding, so the key is put back in the map only on the empty-to-non-empty
        // change.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(element);
        if (changed) {
            MapBackedMultimap.incrementSize(this.owner);
            // Example: an empty delegate gets "a"; the counter goes up by 1 and the key is mapped
            // to the delegate again.
            if (wasEmpty) {
                this.addToMap();
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // An empty argument returns false without touching the counter or the map.
        if (elements.isEmpty()) {
            return false;
        }
        // size() refreshes the delegate, so the later addAll works on the current collection.
        int oldSize = this.size();
        boolean changed = this.delegate.addAll(elements);
        if (changed) {
            int newSize = this.delegate.size();
            // The counter moves by the actual growth: 2 before and 5 after adds 3, and elements
            // the delegate refuses do not count.
            MapBackedMultimap.addToSize(this.owner, newSize - oldSize);
            // Only an empty-to-non-empty change needs the key put back in the map.
            if (oldSize == 0) {
                this.addToMap();
                changed = true;
            }
        }
        return changed;
    }

    // Drops the key from the owner's map once the root collection is empty.
    final void removeFromMap() {
        if (this.parent != null) {
            this.parent.removeFromMap();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }

    }

    @Override
    public final void clear() {
        // size() also refreshes the delegate before it is cleared.
        int oldSize = this.size();
        if (oldSize == 0) {
            return;
        } else {
            this.delegate.clear();
            // Subtracts the whole old count, since clear empties the delegate.
            MapBackedMultimap.subtractFromSize(this.owner, oldSize);
            this.removeFromMap();
        }
    }

    @Override
    public final boolean contains(Object o) {
        this.refreshDelegate();
        return this.delegate.contains(o);
    }

    @Override
    public final boolean containsAll(Collection c) {
        this.refreshDelegate();
        return this.delegate.containsAll(c);
    }

    @Override
    public final boolean equals(@NullableDecl Object o) {
        // The identity check returns true without refreshing the delegate.
        if (o == this) {
            return true;
        } else {
            this.refreshDelegate();
            return this.delegate.equals(o);
        }
    }

    @Override
    public final int hashCode() {
        this.refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Refreshing first means the new iterator walks the collection the map currently holds.
        this.refreshDelegate();
        return new WrappedCollectionIterator(this);
    }

    // Checks that the parent view is still current, or re-reads an emptied root collection from the map.
    final void refreshDelegate() {
        // The check walks up the whole parent chain, so any replaced delegate above this view
        // throws ConcurrentModificationException.
        if (this.parent != null) {
            this.parent.refreshDelegate();
            if (this.parent.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection stored = (Collection)this.owner.map.get(this.key);
            if (stored != null) {
                this.delegate = stored;
            }
        }

    }

    @Override
    public final boolean remove(Object o) {
        this.refreshDelegate();
        // The counter drops by one only when an element was actually removed.
        boolean changed = this.delegate.remove(o);
        if (changed) {
            MapBackedMultimap.decrementSize(this.owner);
            // Removes the key from the map only if the root collection is now empty.
            this.removeFromMap();
        }

        return changed;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        if (elements.isEmpty()) {
            return false;
        } else {
            // size() refreshes the delegate before removeAll runs.
            int oldSize = this.size();
            boolean changed = this.delegate.removeAll(elements);
            if (changed) {
                int newSize = this.delegate.size();
                // The difference is negative here: 5 before and 2 after adds -3 to the counter.
                MapBackedMultimap.addToSize(this.owner, newSize - oldSize);
                this.removeFromMap();
            }

            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        // A null argument fails with NullPointerException before any change.
        Objects.requireNonNull(elements);
        int oldSize = this.size();
        boolean changed = this.delegate.retainAll(elements);
        if (changed) {
            int newSize = this.delegate.size();
            // Only removals are possible, so this adds a zero or negative difference, e.g. 4 to 1
            // adds -3.
            MapBackedMultimap.addToSize(this.owner, newSize - oldSize);
            this.removeFromMap();
        }

        return changed;
    }

    @Override
    public final int size() {
        this.refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        this.refreshDelegate();
        return this.delegate.toString();
    }

}
