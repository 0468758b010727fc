/*
 * Implements ObjectEncoder for DualRecord values through one shared INSTANCE. The static block
 * builds descriptors for tags 1 and 2, with tag 2 stored through ProtobufConfigs.putConfig, and
 * encode only narrows its arguments.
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
 * Encoder for DualRecord values. Its descriptors use IntEncoding.DEFAULT and are built once at
 * class initialisation.
 */
public final class AnnotatedHandlerF implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initialisers execute in textual order.
     */
    public static final AnnotatedHandlerF INSTANCE = new AnnotatedHandlerF();

    // Field descriptors for tags 1 and 2.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation field1 = new ProtobufConfig(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        ProtobufConfig field2 = new ProtobufConfig(2, encoding);
        HashMap map2 = new HashMap<>();
        // The last tag goes through putConfig with descriptor and map each passed twice.
        ProtobufConfigs.putConfig(field2, map2, field2, map2);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a DualRecord fails here with ClassCastException before the throw
        // below.
        DualRecord record = (DualRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
