// Stand-in for protobuf-lite GeneratedMessageLite.Builder: it builds on a message instance.
package protocol.lite;

public abstract class GeneratedLiteBuilder<M, B> {
    protected final M instance;

    protected GeneratedLiteBuilder(M defaultInstance) {
        // protobuf-lite builds on a new mutable instance; this stub keeps and returns the default
        // instance itself.
        this.instance = defaultInstance;
    }

    public M buildPartial() {
        return instance;
    }
}
