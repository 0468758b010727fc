/*
 * Implements ObjectEncoder for TripleRecord values through one shared INSTANCE. The static block
 * builds descriptors for tags 1 to 3 from one encoding, putting the first two into maps keyed by
 * annotation type and storing tag 3 through ProtobufConfigs.putConfig.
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
 * Encoder for TripleRecord values. Descriptors for tags 1 to 3 use IntEncoding.DEFAULT and are
 * built once at class initialisation.
 */
public final class AnnotatedHandlerE implements ObjectEncoder {
    /**
     * Built before the static block runs, as static initialisers follow textual order.
     */
    public static final AnnotatedHandlerE INSTANCE = new AnnotatedHandlerE();

    // Field descriptors for tags 1 to 3.
    static {
        // One encoding for all three tags.
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation field1 = new ProtobufConfig(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation field2 = new ProtobufConfig(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtobufConfig field3 = new ProtobufConfig(3, encoding);
        HashMap map3 = new HashMap<>();
        // The last tag is stored through putConfig, with descriptor and map each passed twice.
        ProtobufConfigs.putConfig(field3, map3, field3, map3);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A non-TripleRecord value throws ClassCastException here, before the throw below.
        TripleRecord record = (TripleRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
