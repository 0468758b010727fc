// Stand-in for Flogger MetadataHandler.ValueHandler: handles one value of a key.
package protocol.lite;

public interface EntryWriter<T, C> {
    void write(WriteTarget<T> key, T value, C context);
}
