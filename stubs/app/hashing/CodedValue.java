// Stand-in for an enum with fixed wire codes (firebase-encoders-proto ProtoEnum under another
// name).
package app.hashing;

public interface CodedValue {
    int getCode();
}
