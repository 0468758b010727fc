// Stand-in for protobuf-lite AbstractMessageLite (a type FieldSet tests for).
package protocol.lite;

public abstract class AbstractLiteMessage implements LiteMessage {
}
