/*
 * Supplies one shared ObjectEncoder, INSTANCE, whose encode takes FieldHandler2Message values with
 * an ObjectEncoderContext. Class initialization creates INSTANCE first and then builds a
 * ProtobufConfig for tags 1, 2 and 3, all with IntEncoding.DEFAULT. Tags 1 and 2 each go alone
 * into a map keyed by annotation type, which is then copied; tag 3 is handed with a fresh empty
 * map to ProtobufConfigs.putConfig.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldHandler2 implements ObjectEncoder
{
    /**
     * Set once during class initialization, before the configs are built.
     */
    public static final FieldHandler2 INSTANCE;
    
    // Builds the annotation maps for each field tag; the results are not kept.
    static {
        final IntEncoding value = IntEncoding.DEFAULT;
        INSTANCE = new FieldHandler2();
        final ProtobufConfig protobufConfig = new ProtobufConfig(1, value);
        // Keyed by annotationType(), so each map holds at most one config per annotation class;
        // here it holds the tag 1 config only.
        final Map<Class<? extends Annotation>, Annotation> hashMap = new HashMap<>();
        hashMap.put(protobufConfig.annotationType(), protobufConfig);
        final HashMap hashMap2 = new HashMap(hashMap);
        Collections.unmodifiableMap(hashMap2);
        final ProtobufConfig protobufConfig2 = new ProtobufConfig(2, value);
        final Map<Class<? extends Annotation>, Annotation> hashMap3 = new HashMap<>();
        hashMap3.put(protobufConfig2.annotationType(), protobufConfig2);
        final HashMap hashMap4 = new HashMap(hashMap3);
        Collections.unmodifiableMap(hashMap4);
        final ProtobufConfig protobufConfig3 = new ProtobufConfig(3, value);
        final HashMap hashMap5 = new HashMap();
        // Only tag 3, the last one, goes to putConfig, with its config and empty map each passed
        // twice.
        ProtobufConfigs.putConfig(protobufConfig3, hashMap5, protobufConfig3, hashMap5);
    }
    
    @Override
    public final void encode(final Object obj, final Object ctx) {
        // These casts fix the accepted types; any other class fails here with ClassCastException.
        final FieldHandler2Message message = (FieldHandler2Message)obj;
        final ObjectEncoderContext context = (ObjectEncoderContext)ctx;
        throw null;
    }
}
