// Stand-in for protobuf-lite MessageInfoFactory.
package protocol.lite;

public interface SchemaFactory {
    boolean isSupported(Class<?> messageClass);

    Schema createSchema(Class<?> messageClass);
}
