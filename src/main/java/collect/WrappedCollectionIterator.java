/*
 * Iterates over a WrappedCollection's delegate and fails fast. Before each hasNext and next, the
 * owner refreshes its delegate, and a ConcurrentModificationException is thrown if the delegate is
 * no longer the same object. remove goes through the underlying iterator, then lowers the owning
 * multimap's size and calls the owner's removeFromMap.
 */
package collect;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class WrappedCollectionIterator implements Iterator {
  public final Collection collection;
  public final Iterator iterator;
  public final WrappedCollection owner;

  public WrappedCollectionIterator(final WrappedCollection owner) {
    this.owner = owner;
    this.collection = owner.delegate;
    // List delegates are walked with a ListIterator; other collections use their plain iterator.
    this.iterator =
        (collection instanceof List)
            ? ((List) collection).listIterator()
            : collection.iterator();
  }

  public WrappedCollectionIterator(final WrappedCollection owner, Iterator iterator) {
    this.owner = owner;
    this.collection = owner.delegate;
    this.iterator = iterator;
  }

  /** If the delegate changed since the iterator was created, the iterator is no longer valid. */
  public final void checkForComodification() {
    owner.refreshDelegate();
    // The comparison is by reference, so a delegate replaced by an equal collection still counts
    // as changed.
    if (owner.delegate != collection) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    checkForComodification();
    return iterator.hasNext();
  }

  @Override
  public final Object next() {
    checkForComodification();
    return iterator.next();
  }

  @Override
  public final void remove() {
    // remove skips the comodification check. If the underlying remove throws, for example when
    // next hasn't been called, the size is not decremented.
    iterator.remove();
    MapBackedMultimap.decrementSize(owner.owner);
    owner.removeFromMap();
  }
}
