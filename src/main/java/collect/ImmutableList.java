/*
 * Read-only random-access list base whose queries are computed from size() and get(int). The
 * index-based mutators here throw UnsupportedOperationException. Iteration uses
 * IndexedListIterator, and all empty lists share one iterator. subList returns the list itself,
 * the shared EMPTY_LIST, or a RangeList view. equals and hashCode follow the java.util.List rules,
 * so an instance equals any List holding the same elements in the same order.
 */
package collect;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * Shared iterator over EMPTY_LIST at position 0, handed out by listIterator for any empty
     * list, so empty lists allocate no iterator.
     */
    public static final UnmodifiableListIterator<Object> EMPTY_LIST_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY_LIST, 0);

    /**
     * Wraps one element in a size-1 RegularImmutableList and rejects null with a
     * NullPointerException that names the index, so of(null) fails with "at index 0".
     */
    public static <E> ImmutableList<E> of(E a) {
        Object objects[] = {a};
        int size = 1;
        for (int i = 0; i <= 0; i++) {
            if (objects[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new RegularImmutableList(objects, size);
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Writes get(0..size-1) into dst starting at offset, so dst needs at least offset + size()
        // slots; for example, offset 2 and size 3 fill slots 2, 3 and 4.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        // Returns the index after the last element written.
        return offset + size;
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // An element is contained when indexOf returns 0 or more, so null is never contained,
        // because indexOf gives -1 for null.
        boolean result = true;
        if (indexOf(object) < 0) {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        boolean result = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List<?> that = (List) obj;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Objects.equals(get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Lists without random access are walked with two iterators in step. The final hasNext
        // check returns false if the other iterator yields more elements than its reported size.
        Iterator iterator1 = iterator();
        Iterator iterator2 = that.iterator();
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext() || !Objects.equals(iterator1.next(), iterator2.next())) {
                return false;
            }
        }
        if (!iterator2.hasNext()) {
            result = true;
        }
        return result;
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        // Once the range has been checked against size(), a full-length range returns this list
        // and an empty one returns EMPTY_LIST. For a 5-element list, subList(0, 5) is this, and
        // subList(1, 3) is a RangeList starting at 1 with length 2.
        CompactHashing.checkStartEnd(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY_LIST;
        }
        return new RangeList(this, fromIndex, length);
    }

    @Override
    public final UnmodifiableListIterator<E> listIterator(int index) {
        int size = size();
        // index may equal size, which places the cursor past the last element. The shared empty
        // iterator is only reached when size is 0, which forces index to be 0.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(CompactHashing.badPositionMessage(index, size, "index"));
        } else if (isEmpty()) {
            return (UnmodifiableListIterator<E>) EMPTY_LIST_ITERATOR;
        } else {
            return new IndexedListIterator(this, index);
        }
    }

    @Override
    public final int hashCode() {
        // h = 31*h + element hash, starting from 1 and wrapping on int overflow; for example,
        // element hashes 2 and 3 give (31+2)*31+3 = 1026.
        int hashCode = 1;
        int j = size();
        for (int k = 0; k < j; k++) {
            hashCode *= 31;
            hashCode += get(k).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(@CheckForNull Object object) {
        // Calls equals on the argument rather than on each element, and returns the first matching
        // index.
        if (object == null) {
            return -1;
        }
        int originSize = size();
        int size = originSize;
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object object) {
        if (object == null) {
            return -1;
        }
        // Scans downward from the end, so a duplicate reports its highest index: in [a, b, a] this
        // gives 2 for a, while indexOf gives 0.
        for (int size = size() - 1; size >= 0; size--) {
            if (object.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }
}
