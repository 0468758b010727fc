// Stand-in for a gutted ML Kit log-event message: the payload ModelEncoderB casts to (its body is
// `throw null`).
package collect;

public final class MessageTwo {
}
