package app.hashing;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder for DualRecord values. Its descriptors use IntegerEncoding.DEFAULT and are built once at
 * class initialisation.
 */
public final class AnnotatedHandlerF implements ObjectEncoder {
    public static final AnnotatedHandlerF INSTANCE = new AnnotatedHandlerF();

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
        // A wrong value type fails here with ClassCastException before the throw.
        DualRecord record = (DualRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
