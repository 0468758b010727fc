// Stand-in for firebase-encoders-proto's @Protobuf instance (AtProtobuf.ProtobufImpl): a field's
// tag and integer encoding, stored under its own class in a FieldDescriptor.
package collect;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.lang.annotation.Annotation;

/**
 * equals is identity-based here; real annotations compare tag and encoding.
 */
public final class ProtobufConfig implements Annotation {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufConfig(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufConfig.class;
    }
}
