package app.hashing;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder for PairedEntry values. Its descriptors all use IntegerEncoding.DEFAULT and are built
 * once, when the class is initialised, not on each call.
 */
public final class NullMessageHandlerA implements ObjectEncoder {
    public static final NullMessageHandlerA INSTANCE = new NullMessageHandlerA();

    // Field descriptors for tags 1 and 2.
    static {
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        Annotation field1 = new ProtoFieldAnnotation(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        ProtoFieldAnnotation field2 = new ProtoFieldAnnotation(2, encoding);
        HashMap map2 = new HashMap<>();
        FieldAnnotations.register(field2, map2, field2, map2);
    }

    @Override
    public final void handle(Object value, Object context) {
        // These casts run before the throw, so a value of another type fails with
        // ClassCastException instead; a null value passes both casts.
        PairedEntry entry = (PairedEntry) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
