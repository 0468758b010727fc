// Stand-in for protobuf-lite LazyFieldLite: a message kept in serialized form.
package protocol.lite;

public abstract class LazyFieldBase {
    public abstract int getSerializedSize();
}
