// Stand-in for a gutted ML Kit log-event message: the payload ProtoEncoder8 casts to (its body is
// `throw null`).
package collect;

public final class ProtoMessage8 {
}
