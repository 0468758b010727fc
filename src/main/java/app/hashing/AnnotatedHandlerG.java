package app.hashing;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Encoder for SingleValueRecord values. Its single descriptor is built once at class
 * initialisation.
 */
public final class AnnotatedHandlerG implements ObjectEncoder {
    public static final AnnotatedHandlerG INSTANCE = new AnnotatedHandlerG();

    // Field descriptor for tag 1.
    static {
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        ProtoFieldAnnotation field1 = new ProtoFieldAnnotation(1, encoding);
        HashMap map1 = new HashMap<>();
        FieldAnnotations.register(field1, map1, field1, map1);
    }

    @Override
    public final void handle(Object value, Object context) {
        // A wrong value type fails here with ClassCastException; null passes.
        SingleValueRecord record = (SingleValueRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
