// Stand-in for protobuf-lite MessageInfo: what a SchemaFactory returns.
package protocol.lite;

public interface Schema {
}
