// Stand-in for protobuf-lite GeneratedMessageLite: the default-instance registry and dynamicMethod.
package protocol.lite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedLiteMessage<M, B> {
    static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    public static <T> void registerDefaultInstance(Class<T> messageClass, T defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public abstract Object dynamicMethod(int what, Object arg1, Object arg2);
}
