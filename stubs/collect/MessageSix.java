// Stand-in for a gutted ML Kit log-event message: the payload ModelEncoderF casts to (its body is
// `throw null`).
package collect;

public final class MessageSix {
}
