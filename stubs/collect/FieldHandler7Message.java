// Stand-in for a gutted ML Kit log-event message: the payload FieldHandler7 casts to (its body is
// `throw null`).
package collect;

public final class FieldHandler7Message {
}
