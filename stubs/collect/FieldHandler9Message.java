// Stand-in for a gutted ML Kit log-event message: the payload FieldHandler9 casts to (its body is
// `throw null`).
package collect;

public final class FieldHandler9Message {
}
