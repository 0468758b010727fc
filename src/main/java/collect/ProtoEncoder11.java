/*
 * Firebase ObjectEncoder singleton for ProtoMessage11, with protobuf settings for the single field
 * tag 1 using the default integer encoding. encode casts its arguments to ProtoMessage11 and
 * ObjectEncoderContext.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class ProtoEncoder11
    implements ObjectEncoder {
    /**
     * The field initializer comes before the static block in the source, so INSTANCE exists before
     * tag 1 is configured.
     */
    public static final ProtoEncoder11 INSTANCE = new ProtoEncoder11();

    // Builds the property map for the single field tag; the map is not kept.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtobufConfig tag1 = new ProtobufConfig(1, encoding);
        HashMap properties1 = new HashMap<>();
        ProtobufConfigs.putConfig(tag1, properties1, tag1, properties1);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null argument of another type fails here with ClassCastException.
        ProtoMessage11 protoMessage1 = (ProtoMessage11) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
