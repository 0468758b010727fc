/*
 * Singleton ObjectEncoder for MessageSix. Class initialization assigns INSTANCE first, then
 * creates ProtobufConfig values for tags 1 to 3, all with IntEncoding.DEFAULT. encode casts its
 * two arguments to MessageSix and ObjectEncoderContext, so arguments of other types fail with
 * ClassCastException.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ModelEncoderF implements ObjectEncoder {
    public static final ModelEncoderF INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ModelEncoderF();
        // Field configurations are built but not kept.
        Annotation config1 = new ProtobufConfig(1, intEncoding);
        Map properties1 = new HashMap<>();
        // Tags 1 and 2 each go into a one-entry map keyed by the config's annotationType(), then
        // into an unmodifiable copy.
        properties1.put(config1.annotationType(), config1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation config2 = new ProtobufConfig(2, intEncoding);
        Map properties2 = new HashMap<>();
        properties2.put(config2.annotationType(), config2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        ProtobufConfig config3 = new ProtobufConfig(3, intEncoding);
        HashMap properties3 = new HashMap<>();
        // Tag 3 goes through ProtobufConfigs.putConfig, which rejects a null config and stores it
        // under ProtobufConfig.class.
        ProtobufConfigs.putConfig(config3, properties3, config3, properties3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        MessageSix messageSix = (MessageSix) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
