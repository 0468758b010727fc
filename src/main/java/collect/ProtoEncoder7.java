/*
 * Firebase ObjectEncoder singleton for ProtoMessage7. Its static block creates INSTANCE first and
 * then builds protobuf settings for field tags 1 to 5, all with the default integer encoding.
 * encode casts its arguments to ProtoMessage7 and ObjectEncoderContext, so a non-null argument of
 * another type fails with ClassCastException.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder7
    implements ObjectEncoder {
    /**
     * Shared encoder, assigned before any tag config is built.
     */
    public static final ProtoEncoder7 INSTANCE;

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // Tags 1 to 5 all share this single encoding value.
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder7();
        // ProtobufConfig pairs the tag with the encoding, and its annotationType() keys this tag's
        // one-entry map; tags 2 to 4 repeat the same steps.
        Annotation tag1 = new ProtobufConfig(1, encoding);
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new ProtobufConfig(2, encoding);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation tag3 = new ProtobufConfig(3, encoding);
        Map properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        Annotation tag4 = new ProtobufConfig(4, encoding);
        Map properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(properties4));
        // Only the last tag's map goes through ProtobufConfigs.putConfig instead of a direct put.
        ProtobufConfig tag5 = new ProtobufConfig(5, encoding);
        HashMap properties5 = new HashMap<>();
        // The same config and empty map are passed as both argument pairs.
        ProtobufConfigs.putConfig(tag5, properties5, tag5, properties5);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Null arguments pass these casts.
        ProtoMessage7 protoMessage7 = (ProtoMessage7) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
