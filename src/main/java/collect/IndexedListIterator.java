/*
 * A list iterator over an ImmutableList that walks by index with one cursor, starting at a chosen
 * position. The cursor lies between elements: next returns the element at the cursor and then
 * moves it up, previous moves it down and then returns the element there. The list size is read
 * once, at construction.
 */
package collect;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public final int size;
    public int cursor;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList list, int index) {
        super();
        int size = list.size();
        // The start may equal the size: for a 3-element list, index 3 is accepted and hasNext is
        // false at once, while index 4 or -1 throws IndexOutOfBoundsException.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.cursor = index;
            this.list = list;
        } else {
            throw new IndexOutOfBoundsException(CompactHashing.badPositionMessage(index, size, "index"));
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Post-increment: with cursor 0, element 0 is returned and the cursor becomes 1.
            int index = this.cursor++;
            return this.list.get(index);
        }
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // Pre-decrement: with cursor 2, the cursor becomes 1 and element 1 is returned.
            int index = --this.cursor;
            return this.list.get(index);
        }
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.cursor - 1;
    }
}
