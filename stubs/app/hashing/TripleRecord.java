// Stand-in for a gutted ML Kit log-event message: the payload AnnotatedHandlerE casts to (its body
// is `throw null`).
package app.hashing;

public final class TripleRecord {
}
