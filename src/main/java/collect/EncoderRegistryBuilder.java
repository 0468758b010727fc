/*
 * Collects per-class encoders for an EncoderConfig. Each registerEncoder overload stores the
 * encoder in its own map and removes the class from the other map, so a class holds at most one
 * kind of encoder. Both return this for chaining.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistryBuilder implements EncoderConfig {
    public static final int FLAG;

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    /**
     * Fixed to MissingEncoder.INSTANCE; neither register method changes it.
     */
    public final ObjectEncoder<Object> fallbackEncoder = app.hashing.MissingEncoder.INSTANCE;

    static {
        FLAG = 0;
    }

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class cls, ValueEncoder valueEncoder) {
        this.valueEncoders.put(cls, valueEncoder);
        this.objectEncoders.remove(cls);
        return this;
    }
}
