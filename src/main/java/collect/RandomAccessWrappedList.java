/*
 * Adds only the RandomAccess marker to WrappedList, passing all four constructor arguments
 * straight to it.
 */
package collect;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {
  public RandomAccessWrappedList(
      MapBackedMultimap multimap, Object key, List delegate, WrappedCollection ancestor) {
    super(multimap, key, delegate, ancestor);
  }
}
