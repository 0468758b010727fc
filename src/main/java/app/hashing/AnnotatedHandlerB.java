package app.hashing;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder for KeyHolder values. Its descriptors for tags 1 to 4 all use IntegerEncoding.DEFAULT
 * and are built once at class initialisation.
 */
public final class AnnotatedHandlerB implements ObjectEncoder {
    public static final AnnotatedHandlerB INSTANCE = new AnnotatedHandlerB();

    // Field descriptors for tags 1 to 4.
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
        Annotation field3 = new ProtoFieldAnnotation(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        ProtoFieldAnnotation field4 = new ProtoFieldAnnotation(4, encoding);
        HashMap map4 = new HashMap<>();
        FieldAnnotations.register(field4, map4, field4, map4);
    }

    @Override
    public final void handle(Object value, Object context) {
        // The casts run before the throw, so a value that is not a KeyHolder gives
        // ClassCastException; a null value reaches the throw.
        KeyHolder holder = (KeyHolder) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
