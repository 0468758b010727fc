// Stand-in for Guava ForwardingIterator: passes every call to the wrapped iterator.
package collect;

import java.util.Iterator;

public abstract class WrappingIterator implements Iterator {
    private final Iterator delegate;

    public WrappingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
