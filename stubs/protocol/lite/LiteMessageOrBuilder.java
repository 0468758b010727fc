// Stand-in for protobuf-lite MessageLiteOrBuilder (a marker TimingConfig implements).
package protocol.lite;

public interface LiteMessageOrBuilder {
}
