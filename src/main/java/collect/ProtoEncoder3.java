/*
 * Firebase ObjectEncoder singleton for ProtoMessage3. Its static block creates INSTANCE and then
 * builds protobuf settings for field tags 1 to 4, all with the default integer encoding. encode
 * casts its arguments to ProtoMessage3 and ObjectEncoderContext, so a non-null argument of another
 * type fails with ClassCastException.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder3
    implements ObjectEncoder {
    /**
     * Shared encoder, set before any tag config is built.
     */
    public static final ProtoEncoder3 INSTANCE;

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // Tags 1 to 4 all share this single encoding value.
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder3();
        // Each tag gets a one-entry map keyed by the config's annotationType().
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
        // Only the last tag's map goes through ProtobufConfigs.putConfig instead of a direct put.
        ProtobufConfig tag4 = new ProtobufConfig(4, encoding);
        HashMap properties4 = new HashMap<>();
        // The same config and map are passed as both argument pairs.
        ProtobufConfigs.putConfig(tag4, properties4, tag4, properties4);
    }

    @Override
    public final void encode(Object obj, Object context) {
        ProtoMessage3 protoMessage3 = (ProtoMessage3) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
