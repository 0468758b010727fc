/*
 * Singleton ObjectEncoder for MessageFour. Class initialization assigns INSTANCE first, then
 * creates ProtobufConfig values for tags 1 and 2 with IntEncoding.DEFAULT. encode casts its two
 * arguments to MessageFour and ObjectEncoderContext, so arguments of other types fail with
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

public final class ModelEncoderD implements ObjectEncoder {
    public static final ModelEncoderD INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ModelEncoderD();
        // Field configurations are built but not kept.
        Annotation config1 = new ProtobufConfig(1, intEncoding);
        Map properties1 = new HashMap<>();
        // Tag 1 goes into a one-entry map keyed by the config's annotationType(), then into an
        // unmodifiable copy.
        properties1.put(config1.annotationType(), config1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        ProtobufConfig config2 = new ProtobufConfig(2, intEncoding);
        HashMap properties2 = new HashMap<>();
        // Tag 2 goes through ProtobufConfigs.putConfig, which rejects a null config and stores it
        // under ProtobufConfig.class.
        ProtobufConfigs.putConfig(config2, properties2, config2, properties2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        MessageFour messageFour = (MessageFour) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
