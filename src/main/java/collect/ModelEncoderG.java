/*
 * Singleton ObjectEncoder for MessageSeven. Class initialization assigns INSTANCE first, then
 * creates ProtobufConfig values for tags 1 to 7, each pairing a field tag with
 * IntEncoding.DEFAULT, in ascending tag order. encode casts its two arguments to MessageSeven and
 * ObjectEncoderContext, so arguments of any other types fail with ClassCastException before
 * anything else runs.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ModelEncoderG implements ObjectEncoder {
    public static final ModelEncoderG INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new ModelEncoderG();
        // Field configurations are built but not kept.
        Annotation config1 = new ProtobufConfig(1, intEncoding);
        Map properties1 = new HashMap<>();
        // Tags 1 to 6 each go into a one-entry map keyed by that config's annotationType(), and
        // that map is then copied into an unmodifiable map.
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
        Annotation config5 = new ProtobufConfig(5, intEncoding);
        Map properties5 = new HashMap<>();
        properties5.put(config5.annotationType(), config5);
        Collections.unmodifiableMap(new HashMap<>(properties5));
        Annotation config6 = new ProtobufConfig(6, intEncoding);
        Map properties6 = new HashMap<>();
        properties6.put(config6.annotationType(), config6);
        Collections.unmodifiableMap(new HashMap<>(properties6));
        ProtobufConfig config7 = new ProtobufConfig(7, intEncoding);
        HashMap properties7 = new HashMap<>();
        // Tag 7 goes through ProtobufConfigs.putConfig, which rejects a null config and stores it
        // under the ProtobufConfig.class key in properties7.
        ProtobufConfigs.putConfig(config7, properties7, config7, properties7);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        MessageSeven messageSeven = (MessageSeven) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
