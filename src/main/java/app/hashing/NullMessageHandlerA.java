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
 * Encoder for PairedEntry values. Its descriptors all use IntEncoding.DEFAULT and are built
 * once, when the class is initialised, not on each call.
 */
public final class NullMessageHandlerA implements ObjectEncoder {
    public static final NullMessageHandlerA INSTANCE = new NullMessageHandlerA();

    // Field descriptors for tags 1 and 2.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation field1 = new ProtobufConfig(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        ProtobufConfig field2 = new ProtobufConfig(2, encoding);
        HashMap map2 = new HashMap<>();
        ProtobufConfigs.putConfig(field2, map2, field2, map2);
    }

    @Override
    public final void encode(Object value, Object context) {
        // These casts run before the throw, so a value of another type fails with
        // ClassCastException instead; a null value passes both casts.
        PairedEntry entry = (PairedEntry) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
