/*
 * Reports every class as unsupported, and its createSchema always throws IllegalStateException
 * instead of building a schema.
 */
package protocol.lite;

public final class SchemaFactoryStub implements SchemaFactory {
    @Override
    public final Schema createSchema(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> messageClass) {
        return false;
    }
}
