// Stand-in for protobuf-lite RawMessageInfo: a message's default instance, field info string and
// objects.
package protocol.lite;

public final class RawMessageInfo implements Schema {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
