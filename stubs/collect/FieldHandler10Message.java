// Stand-in for a gutted ML Kit log-event message: the payload FieldHandler10 casts to (its body is
// `throw null`).
package collect;

public final class FieldHandler10Message {
}
