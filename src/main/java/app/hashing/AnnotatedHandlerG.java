/*
 * Implements ObjectEncoder for SingleValueRecord values through one shared INSTANCE; the static
 * block stores a single tag-1 descriptor through ProtobufConfigs.putConfig.
 */
package app.hashing;

import collect.ProtobufConfig;
import collect.ProtobufConfigs;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class AnnotatedHandlerG implements ObjectEncoder {
    public static final AnnotatedHandlerG INSTANCE = new AnnotatedHandlerG();

    // Field descriptor for tag 1.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtobufConfig field1 = new ProtobufConfig(1, encoding);
        HashMap map1 = new HashMap<>();
        ProtobufConfigs.putConfig(field1, map1, field1, map1);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Wrong value or context types throw ClassCastException here, before the throw below.
        SingleValueRecord record = (SingleValueRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
