/*
 * Firebase ObjectEncoder singleton for ProtoMessage10. Its static block builds protobuf settings
 * for field tags 1 and 2 with the default integer encoding, after first creating INSTANCE. encode
 * casts its arguments to ProtoMessage10 and ObjectEncoderContext.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder10
    implements ObjectEncoder {
    public static final ProtoEncoder10 INSTANCE;

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // Both tags share this one encoding value.
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder10();
        Annotation tag1 = new ProtobufConfig(1, encoding);
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        // Only the last tag goes through ProtobufConfigs.putConfig.
        ProtobufConfig tag2 = new ProtobufConfig(2, encoding);
        HashMap properties2 = new HashMap<>();
        // The same config and map are passed twice, once as each argument pair.
        ProtobufConfigs.putConfig(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null argument that is not a ProtoMessage10 fails here with ClassCastException.
        ProtoMessage10 protoMessage10 = (ProtoMessage10) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
