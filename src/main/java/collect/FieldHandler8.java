/*
 * Supplies one shared ObjectEncoder, INSTANCE, whose encode takes FieldHandler8Message values with
 * an ObjectEncoderContext. Class initialization creates INSTANCE and then builds ProtobufConfigs
 * for tags 1, 2 and 3 with IntEncoding.DEFAULT; tags 1 and 2 each go alone into a map keyed by
 * annotation type that is copied and wrapped unmodifiable, and tag 3 goes with a fresh empty map
 * to ProtobufConfigs.putConfig.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.Collections;
import java.util.HashMap;

public final class FieldHandler8 implements ObjectEncoder
{
    public static final FieldHandler8 INSTANCE;
    
    // Builds the annotation maps for each field tag; the results are not kept.
    static {
        INSTANCE = new FieldHandler8();
        final ProtobufConfig protobufConfig = new ProtobufConfig(1, IntEncoding.DEFAULT);
        final HashMap hashMap = new HashMap();
        // Keyed by annotation class, so this map holds exactly the tag 1 config; tag 2 repeats the
        // steps.
        hashMap.put(protobufConfig.annotationType(), protobufConfig);
        Collections.unmodifiableMap(new HashMap(hashMap));
        final ProtobufConfig protobufConfig2 = new ProtobufConfig(2, IntEncoding.DEFAULT);
        final HashMap hashMap2 = new HashMap();
        hashMap2.put(protobufConfig2.annotationType(), protobufConfig2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        final ProtobufConfig protobufConfig3 = new ProtobufConfig(3, IntEncoding.DEFAULT);
        final HashMap hashMap3 = new HashMap();
        // Only the last tag, 3, reaches putConfig, with its config and empty map each passed
        // twice.
        ProtobufConfigs.putConfig(protobufConfig3, hashMap3, protobufConfig3, hashMap3);
    }
    
    @Override
    public final void encode(final Object obj, final Object ctx) {
        // Any other message or context type fails here with ClassCastException.
        final FieldHandler8Message message = (FieldHandler8Message)obj;
        final ObjectEncoderContext context = (ObjectEncoderContext)ctx;
        throw null;
    }
}
