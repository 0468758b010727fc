// Stand-in for a gutted ML Kit log-event message: the payload NonupleFieldEncoder casts to (its
// body is `throw null`).
package collect;

public final class NonupleFieldPayload {
}
