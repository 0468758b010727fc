// Stand-in for protobuf-lite MessageLite: the members FieldSet calls.
package protocol.lite;

public interface LiteMessage {
    boolean isInitialized();

    int getSerializedSize();

    Object toBuilder();
}
