/*
 * Implements ObjectEncoder for CompositeRecord values through one shared INSTANCE. The static
 * block builds a ProtobufConfig for each of tags 1 to 5 with one shared encoding and puts tags 1
 * to 4 into maps keyed by annotation type; tag 5 is stored through ProtobufConfigs.putConfig.
 * encode narrows its two arguments and shares no state with the block.
 */
package app.hashing;

import collect.ProtobufConfig;
import collect.ProtobufConfigs;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder for CompositeRecord values. Descriptors for tags 1 to 5 share IntEncoding.DEFAULT
 * and are built once at class initialisation.
 */
public final class AnnotatedHandlerD implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so this instance is built before any descriptor.
     */
    public static final AnnotatedHandlerD INSTANCE = new AnnotatedHandlerD();

    // Field descriptors for tags 1 to 5.
    static {
        // Reused for all five tags; changing it here changes every descriptor.
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation field1 = new ProtobufConfig(1, encoding);
        Map map1 = new HashMap<>();
        // Keyed by annotationType, so each map holds at most one descriptor per annotation class.
        map1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation field2 = new ProtobufConfig(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation field3 = new ProtobufConfig(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation field4 = new ProtobufConfig(4, encoding);
        Map map4 = new HashMap<>();
        map4.put(field4.annotationType(), field4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        ProtobufConfig field5 = new ProtobufConfig(5, encoding);
        HashMap map5 = new HashMap<>();
        // Only the final tag is stored through putConfig, with descriptor and map each passed
        // twice.
        ProtobufConfigs.putConfig(field5, map5, field5, map5);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Casting first means a wrong value or context type throws ClassCastException before the
        // throw below.
        CompositeRecord record = (CompositeRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
