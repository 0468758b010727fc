/*
 * Supplies one shared ObjectEncoder, INSTANCE, whose encode takes FieldHandler7Message values with
 * an ObjectEncoderContext. Class initialization creates INSTANCE and then builds ProtobufConfigs
 * for tags 1 and 2 with IntEncoding.DEFAULT; tag 1 goes alone into a map keyed by annotation type
 * that is copied and wrapped unmodifiable, and tag 2 goes with a fresh empty map to
 * ProtobufConfigs.putConfig.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.Collections;
import java.util.HashMap;

public final class FieldHandler7 implements ObjectEncoder
{
    public static final FieldHandler7 INSTANCE;
    
    // Builds the annotation maps for each field tag; the results are not kept.
    static {
        INSTANCE = new FieldHandler7();
        final ProtobufConfig protobufConfig = new ProtobufConfig(1, IntEncoding.DEFAULT);
        final HashMap hashMap = new HashMap();
        hashMap.put(protobufConfig.annotationType(), protobufConfig);
        Collections.unmodifiableMap(new HashMap(hashMap));
        final ProtobufConfig protobufConfig2 = new ProtobufConfig(2, IntEncoding.DEFAULT);
        final HashMap hashMap2 = new HashMap();
        // Tag 2, the last, is the one passed to putConfig, with its config and empty map each
        // given twice.
        ProtobufConfigs.putConfig(protobufConfig2, hashMap2, protobufConfig2, hashMap2);
    }
    
    @Override
    public final void encode(final Object obj, final Object ctx) {
        // Any other message or context type fails here with ClassCastException.
        final FieldHandler7Message message = (FieldHandler7Message)obj;
        final ObjectEncoderContext context = (ObjectEncoderContext)ctx;
        throw null;
    }
}
