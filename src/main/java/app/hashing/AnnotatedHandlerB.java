/*
 * Implements the Firebase ObjectEncoder contract for KeyHolder values through one shared INSTANCE.
 * The static block builds a ProtobufConfig for each of tags 1 to 4 and puts each into a map keyed
 * by its annotation type; tag 4 goes through ProtobufConfigs.putConfig. encode shares no state
 * with that block and writes nothing to the context.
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
 * Encoder for KeyHolder values. Its descriptors for tags 1 to 4 all use IntEncoding.DEFAULT
 * and are built once at class initialisation.
 */
public final class AnnotatedHandlerB implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so this instance exists before the static block
     * below has built any descriptor.
     */
    public static final AnnotatedHandlerB INSTANCE = new AnnotatedHandlerB();

    // Field descriptors for tags 1 to 4.
    static {
        // One encoding value serves every tag, so changing it here changes all four descriptors.
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation field1 = new ProtobufConfig(1, encoding);
        Map map1 = new HashMap<>();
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
        ProtobufConfig field4 = new ProtobufConfig(4, encoding);
        HashMap map4 = new HashMap<>();
        // Unlike tags 1 to 3, tag 4 is stored through ProtobufConfigs.putConfig, which receives
        // the descriptor and its map twice each.
        ProtobufConfigs.putConfig(field4, map4, field4, map4);
    }

    @Override
    public final void encode(Object value, Object context) {
        // The casts run first, so a non-KeyHolder value or a context that is not an
        // ObjectEncoderContext raises ClassCastException before the throw; a null value passes the
        // cast.
        KeyHolder holder = (KeyHolder) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
