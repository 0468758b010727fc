// Stand-in for protobuf-lite RawMessageInfo: a message's default instance, field info string and
// objects.
package protocol.lite;

public final class RawMessageInfo implements Schema {
    /**
     * Unlike protobuf-lite, which keeps all three, this stub drops every argument.
     */
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
