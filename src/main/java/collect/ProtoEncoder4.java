/*
 * Firebase ObjectEncoder singleton for ProtoMessage4, which has the most field tags in this
 * package: its static block builds protobuf settings for tags 1 to 8, all with the default integer
 * encoding. INSTANCE is created first during class initialization. encode casts its two arguments
 * to ProtoMessage4 and ObjectEncoderContext, so a non-null argument of any other type fails with
 * ClassCastException.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder4
    implements ObjectEncoder {
    /**
     * Shared encoder, assigned at the start of class initialization before any tag config is
     * built.
     */
    public static final ProtoEncoder4 INSTANCE;

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // All eight tags share this single encoding value.
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder4();
        // ProtobufConfig pairs the field tag with the encoding, and its annotationType() is the
        // one key in this tag's map; tags 2 to 7 repeat the same three steps with only the number
        // changed.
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
        Annotation tag5 = new ProtobufConfig(5, encoding);
        Map properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(properties5));
        Annotation tag6 = new ProtobufConfig(6, encoding);
        Map properties6 = new HashMap<>();
        properties6.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(properties6));
        Annotation tag7 = new ProtobufConfig(7, encoding);
        Map properties7 = new HashMap<>();
        properties7.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(properties7));
        // Only the last tag's map goes through ProtobufConfigs.putConfig instead of a direct put. The
        // earlier tags each get a one-entry map keyed by annotation type.
        ProtobufConfig tag8 = new ProtobufConfig(8, encoding);
        HashMap properties8 = new HashMap<>();
        // The same config and the same empty map are passed as both argument pairs.
        ProtobufConfigs.putConfig(tag8, properties8, tag8, properties8);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // The casts check both argument types; null arguments pass them.
        ProtoMessage4 protoMessage4 = (ProtoMessage4) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
