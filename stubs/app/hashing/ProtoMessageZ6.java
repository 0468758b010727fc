// Stand-in for a gutted ML Kit log-event message: the payload SimpleEncoder casts to (its body is
// `throw null`).
package app.hashing;

public final class ProtoMessageZ6 {
}
