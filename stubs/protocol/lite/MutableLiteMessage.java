// Stand-in for protobuf-lite MutableMessageLite: a message FieldSet copies before storing.
package protocol.lite;

public interface MutableLiteMessage {
    Object copy();
}
