// Stand-in for Flogger MetadataHandler.RepeatedValueHandler: handles all values of a repeated key.
package protocol.lite;

import java.util.Iterator;

public interface IteratorWriter<T, C> {
    void write(WriteTarget<T> key, Iterator<T> values, C context);
}
