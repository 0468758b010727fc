/*
 * Supplies one shared ObjectEncoder, INSTANCE, whose encode takes FieldHandler11Message values
 * with an ObjectEncoderContext. Class initialization creates INSTANCE and then builds
 * ProtobufConfigs for tags 1 and 2 with IntEncoding.DEFAULT; tag 1 is placed alone in a map keyed
 * by annotation type and copied, and tag 2 goes with a fresh empty map to
 * ProtobufConfigs.putConfig.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldHandler11 implements ObjectEncoder
{
    public static final FieldHandler11 INSTANCE;
    
    // Builds the annotation maps for each field tag; the results are not kept.
    static {
        final IntEncoding value = IntEncoding.DEFAULT;
        INSTANCE = new FieldHandler11();
        final ProtobufConfig protobufConfig = new ProtobufConfig(1, value);
        // One entry, keyed by annotation class; the copy below holds the same single entry.
        final Map<Class<? extends Annotation>, Annotation> hashMap = new HashMap<>();
        hashMap.put(protobufConfig.annotationType(), protobufConfig);
        final HashMap hashMap2 = new HashMap(hashMap);
        Collections.unmodifiableMap(hashMap2);
        final ProtobufConfig protobufConfig2 = new ProtobufConfig(2, value);
        final HashMap hashMap3 = new HashMap();
        // Only the last of the two tags reaches putConfig, with its config and empty map each
        // passed twice.
        ProtobufConfigs.putConfig(protobufConfig2, hashMap3, protobufConfig2, hashMap3);
    }
    
    @Override
    public final void encode(final Object obj, final Object ctx) {
        // Any other message or context type fails here with ClassCastException.
        final FieldHandler11Message message = (FieldHandler11Message)obj;
        final ObjectEncoderContext context = (ObjectEncoderContext)ctx;
        throw null;
    }
}
