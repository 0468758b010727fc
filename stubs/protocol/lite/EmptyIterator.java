// Stand-in for protobuf-lite's shared empty iterator.
package protocol.lite;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator<Object> INSTANCE = Collections.emptyIterator();

    private EmptyIterator() {
    }
}
