// Stand-in for a gutted ML Kit log-event message: the payload TripleFieldEncoderGamma casts to (its
// body is `throw null`).
package collect;

public final class TripleFieldPayloadGamma {
}
