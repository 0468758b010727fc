// Stand-in for a gutted ML Kit log-event message: the payload AnnotatedHandlerC casts to (its body
// is `throw null`).
package app.hashing;

public final class ValuePair {
}
