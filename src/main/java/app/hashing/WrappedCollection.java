/*
 * Acts as a live view of the values stored under one key of a MapBackedMultimap, keeping the
 * owner's map entry and running total size in step with each change. Views can nest: a child holds
 * its parent and the parent's delegate as seen at construction, and map updates are passed up to
 * the root view. Before most reads and single-element changes, refreshDelegate reloads an empty
 * root delegate from the map, or in a child throws ConcurrentModificationException if the parent
 * has switched delegates. Adding to an empty view puts it into the map; emptying a view removes
 * its key.
 */
package app.hashing;

import collect.MapBackedMultimap;
import collect.WrappingIterator;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class WrappedCollection extends AbstractCollection {
    @NullableDecl
    public final WrappedCollection parent;
    /**
     * Snapshot of the parent's delegate taken at construction; refreshDelegate compares the
     * parent's current delegate with it to spot a switch.
     */
    @NullableDecl
    public final Collection parentDelegate;
    public final MapBackedMultimap owner;
    @NullableDecl
    public final Object key;
    /**
     * Not final: a root view replaces it in refreshDelegate with the collection currently stored
     * in the map.
     */
    public Collection delegate;

    public WrappedCollection(MapBackedMultimap owner, Object key, Collection delegate, WrappedCollection parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    /**
     * Only the root writes to the map, under its own key and delegate, so a child's change is
     * recorded through its topmost ancestor.
     */
    final void syncToMap() {
        WrappedCollection parent = this.parent;
        if (parent != null) {
            parent.syncToMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final boolean add(Object o) {
        refreshDelegate();
        // Sampled before the add, because a first element means the key may be absent from the map
        // and must be put back through syncToMap.
        boolean empty = this.delegate.isEmpty();
        boolean added = this.delegate.add(o);
        if (added) {
            // The total changes only when the delegate reports a change, e.g. a set already
            // holding o adds nothing.
            MapBackedMultimap.incrementSize(this.owner);
            if (empty) {
                syncToMap();
            }
        }
        return added;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // An empty argument returns false without touching the map or the size.
        if (collection.isEmpty()) {
            return false;
        }
        // The delta is measured rather than taken from collection.size(), since the delegate may
        // accept fewer elements, e.g. adding [x, x] to an empty set raises the total by 1.
        int i = size();
        boolean added = this.delegate.addAll(collection);
        if (added) {
            MapBackedMultimap.addToSize(this.owner, this.delegate.size() - i);
            if (i == 0) {
                syncToMap();
            }
        }
        return added;
    }

    final void removeIfEmpty() {
        WrappedCollection parent = this.parent;
        if (parent != null) {
            parent.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            // The key is dropped only when the root's delegate is empty; a non-empty root leaves
            // the map unchanged.
            this.owner.map.remove(this.key);
        }
    }

    @Override
    public final void clear() {
        // Read first so the owner's total drops by exactly the number cleared; an already empty
        // view does nothing.
        int i = size();
        if (i != 0) {
            this.delegate.clear();
            MapBackedMultimap.subtractFromSize(this.owner, i);
            removeIfEmpty();
        }
    }

    @Override
    public final boolean contains(Object o) {
        refreshDelegate();
        return this.delegate.contains(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        // Identity short-circuits before the refresh; otherwise equality is the delegate's, so a
        // view equals any collection its delegate equals.
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new WrappingIterator(this.delegate.iterator()) {
            // Each removal through the iterator lowers the owner's total by one and may drop the
            // key once the view is empty.
            @Override
            public void remove() {
                super.remove();
                MapBackedMultimap.decrementSize(owner);
                removeIfEmpty();
            }
        };
    }

    // Re-reads the backing collection from the map, or checks the parent for concurrent changes.
    final void refreshDelegate() {
        Collection stored;
        WrappedCollection parent = this.parent;
        if (parent == null) {
            // An empty root delegate may be stale, so the key is looked up again and any
            // collection now stored there is adopted.
            if (this.delegate.isEmpty() && (stored = (Collection) this.owner.map.get(this.key)) != null) {
                this.delegate = stored;
            }
        } else {
            parent.refreshDelegate();
            // A child cannot re-read the map itself; if the parent has moved to another delegate,
            // this view is stale and the call fails.
            if (this.parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            MapBackedMultimap.decrementSize(this.owner);
            removeIfEmpty();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            // The delta is negative here, e.g. removing [a, b] from [a, b, c] lowers the total by
            // 2.
            MapBackedMultimap.addToSize(this.owner, this.delegate.size() - size);
            removeIfEmpty();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Unlike removeAll, an empty argument is not short-circuited: retaining nothing empties
        // the view and may drop its key.
        Objects.requireNonNull(collection);
        int i = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            MapBackedMultimap.addToSize(this.owner, this.delegate.size() - i);
            removeIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }
}
