/*
 * Supplies one shared ObjectEncoder, INSTANCE, whose encode takes FieldHandler4Message values with
 * an ObjectEncoderContext; class initialization creates INSTANCE and passes a single tag 1 config
 * with DEFAULT encoding, plus an empty map, to ProtobufConfigs.putConfig.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class FieldHandler4 implements ObjectEncoder
{
    public static final FieldHandler4 INSTANCE;
    
    // Builds the annotation map for the single field tag; the result is not kept.
    static {
        INSTANCE = new FieldHandler4();
        final ProtobufConfig protobufConfig = new ProtobufConfig(1, IntEncoding.DEFAULT);
        final HashMap hashMap = new HashMap();
        // With only one tag, no single-entry map is built first; the config and empty map are each
        // passed twice.
        ProtobufConfigs.putConfig(protobufConfig, hashMap, protobufConfig, hashMap);
    }
    
    @Override
    public final void encode(final Object obj, final Object ctx) {
        // Any other message or context type fails here with ClassCastException.
        final FieldHandler4Message message = (FieldHandler4Message)obj;
        final ObjectEncoderContext context = (ObjectEncoderContext)ctx;
        throw null;
    }
}
