package app.hashing;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder for TripleRecord values. Descriptors for tags 1 to 3 use IntegerEncoding.DEFAULT and are
 * built once at class initialisation.
 */
public final class AnnotatedHandlerE implements ObjectEncoder {
    public static final AnnotatedHandlerE INSTANCE = new AnnotatedHandlerE();

    // Field descriptors for tags 1 to 3.
    static {
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        Annotation field1 = new ProtoFieldAnnotation(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation field2 = new ProtoFieldAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtoFieldAnnotation field3 = new ProtoFieldAnnotation(3, encoding);
        HashMap map3 = new HashMap<>();
        FieldAnnotations.register(field3, map3, field3, map3);
    }

    @Override
    public final void handle(Object value, Object context) {
        // A value of another type fails here with ClassCastException before the throw; null passes
        // the cast.
        TripleRecord record = (TripleRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
