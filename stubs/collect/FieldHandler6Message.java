// Stand-in for a gutted ML Kit log-event message: the payload FieldHandler6 casts to (its body is
// `throw null`).
package collect;

public final class FieldHandler6Message {
}
