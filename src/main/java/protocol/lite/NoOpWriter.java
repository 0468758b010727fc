/*
 * EntryWriter whose write ignores its target, key and value.
 */
package protocol.lite;

public final class NoOpWriter implements EntryWriter<Object, Object> {
    @Override
    public final void write(WriteTarget<Object> writer, Object key, Object value) {
    }
}
