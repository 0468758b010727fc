// Stand-in for protobuf-lite FieldSet.FieldDescriptorLite: what FieldSet asks of an extension
// field.
package protocol.lite;

import com.google.android.gms.internal.mlkit_vision_mediapipe.a0_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.b0_2;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    int getNumber();

    a0_2 getFieldType();

    b0_2 getJavaType();

    boolean isRepeated();

    boolean isPacked();

    Object mergeFrom(MutableLiteMessage to, MutableLiteMessage from);

    Object internalMergeFrom(Object builder, LiteMessage from);
}
