/*
 * Singleton ObjectEncoder for MessageThree. Class initialization assigns INSTANCE first, then
 * creates ProtobufConfig values for tags 1 to 5, each pairing a field tag with
 * IntEncoding.DEFAULT. encode casts its two arguments to MessageThree and ObjectEncoderContext, so
 * arguments of other types fail with ClassCastException.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ModelEncoderC implements ObjectEncoder {
    public static final ModelEncoderC INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ModelEncoderC();
        // Field configurations are built but not kept.
        Annotation config1 = new ProtobufConfig(1, intEncoding);
        Map properties1 = new HashMap<>();
        // Tags 1 to 4 each go into a one-entry map keyed by the config's annotationType(), then
        // into an unmodifiable copy.
        properties1.put(config1.annotationType(), config1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation config2 = new ProtobufConfig(2, intEncoding);
        Map properties2 = new HashMap<>();
        properties2.put(config2.annotationType(), config2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation config3 = new ProtobufConfig(3, intEncoding);
        Map properties3 = new HashMap<>();
        properties3.put(config3.annotationType(), config3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        Annotation config4 = new ProtobufConfig(4, intEncoding);
        Map properties4 = new HashMap<>();
        properties4.put(config4.annotationType(), config4);
        Collections.unmodifiableMap(new HashMap<>(properties4));
        ProtobufConfig config5 = new ProtobufConfig(5, intEncoding);
        HashMap properties5 = new HashMap<>();
        // Tag 5 goes through ProtobufConfigs.putConfig, which rejects a null config and stores it
        // under the ProtobufConfig.class key in properties5.
        ProtobufConfigs.putConfig(config5, properties5, config5, properties5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        MessageThree messageThree = (MessageThree) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
