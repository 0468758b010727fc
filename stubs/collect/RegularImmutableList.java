// Stand-in for Guava RegularImmutableList: an ImmutableList over the first size slots of an array.
package collect;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    public static final ImmutableList EMPTY_LIST = new RegularImmutableList(new Object[0], 0);
    private final Object[] array;
    private final int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public E get(int index) {
        return (E) array[CompactHashing.checkIndex(index, size, "index")];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] backingArray() {
        return array;
    }

    @Override
    public int startOffset() {
        return 0;
    }

    @Override
    public int endOffset() {
        return size;
    }
}
