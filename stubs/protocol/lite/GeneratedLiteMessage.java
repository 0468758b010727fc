// Stand-in for protobuf-lite GeneratedMessageLite: registerDefaultInstance
// (nothing looks default instances up, so it keeps none) and dynamicMethod.
package protocol.lite;

public abstract class GeneratedLiteMessage<M, B> {
    public static <T> void registerDefaultInstance(Class<T> messageClass, T defaultInstance) {
    }

    public abstract Object dynamicMethod(int what, Object arg1, Object arg2);
}
