// Stand-in for Guava ImmutableCollection: the array-window members ImmutableList and RangeList use.
package collect;

import java.util.AbstractCollection;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    public abstract int copyIntoArray(Object[] dst, int offset);

    public abstract Object[] backingArray();

    public abstract int startOffset();

    public abstract int endOffset();
}
