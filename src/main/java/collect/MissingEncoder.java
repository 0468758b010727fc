/*
 * ObjectEncoder that writes nothing: encode always throws an EncodingException naming the value's
 * canonical class name, so obj must be non-null.
 */
package collect;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MissingEncoder implements ObjectEncoder {
    public static final MissingEncoder INSTANCE = new MissingEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        int flag = EncoderRegistryBuilder.FLAG;
        // A class with no canonical name, such as an anonymous one, yields the text "null" here.
        String canonicalName = String.valueOf(obj.getClass().getCanonicalName());
        throw new EncodingException(canonicalName.length() != 0 ? "Couldn't find encoder for type ".concat(canonicalName) : new String("Couldn't find encoder for type "));
    }
}
