// Stand-in for protobuf-lite WireFormat.FieldType (obfuscated inside ML Kit): the types FieldSet
// names, with their Java type b.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public enum a0_2 {
    /**
     * Only two of protobuf's eighteen field types are here, so ordinals differ from protobuf's.
     */
    DOUBLE(b0_2.DOUBLE),
    GROUP(b0_2.MESSAGE);

    public final b0_2 b;

    a0_2(b0_2 javaType) {
        this.b = javaType;
    }
}
