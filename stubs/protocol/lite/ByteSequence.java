// Stand-in for protobuf-lite ByteString (a type FieldSet accepts for bytes fields).
package protocol.lite;

public interface ByteSequence {
}
