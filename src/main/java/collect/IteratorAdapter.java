/*
 * Concrete WrappingIterator that passes the given iterator unchanged to its superclass.
 */
package collect;

import java.util.Iterator;

public final class IteratorAdapter extends WrappingIterator {
    public IteratorAdapter(Iterator itearte) {
        super(itearte);
    }
}
