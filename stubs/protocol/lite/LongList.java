// Stand-in for protobuf-lite Internal.LongList (the type of TimingConfig's repeated int64).
package protocol.lite;

public interface LongList {
}
