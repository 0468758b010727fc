/*
 * Firebase ObjectEncoder singleton for ProtoMessage2. Its static block creates INSTANCE first and
 * then builds protobuf settings for field tags 1 to 3, all with the default integer encoding.
 * encode casts its arguments to ProtoMessage2 and ObjectEncoderContext.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder2
    implements ObjectEncoder {
    public static final ProtoEncoder2 INSTANCE;

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // Tags 1 to 3 share this single encoding value.
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder2();
        // The config's annotationType() is the key of the one-entry map for this tag.
        Annotation tag1 = new ProtobufConfig(1, encoding);
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new ProtobufConfig(2, encoding);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        // Only the last tag goes through ProtobufConfigs.putConfig.
        ProtobufConfig tag3 = new ProtobufConfig(3, encoding);
        HashMap properties3 = new HashMap<>();
        // The same config and map are passed as both argument pairs.
        ProtobufConfigs.putConfig(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null argument that is not a ProtoMessage2 fails here with ClassCastException.
        ProtoMessage2 protoMessage2 = (ProtoMessage2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
