package collect;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistryBuilder implements j7.b_2 {
    public static final int FLAG;

    public final Map<Class<?>, i7.e_2<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, i7.g_2<?>> valueEncoders = new HashMap<>();
    public final i7.e_2<Object> fallbackEncoder = MissingEncoder.INSTANCE;

    static {
        FLAG = 0;
    }

    @Override
    public final j7.b_2 a(Class cls, i7.e_2 objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        // Registering an object encoder drops any value encoder for the same class, so each class
        // keeps only one.
        this.valueEncoders.remove(cls);
        return this;
    }
}
