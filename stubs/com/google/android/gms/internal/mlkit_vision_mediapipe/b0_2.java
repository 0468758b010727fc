// Stand-in for protobuf-lite WireFormat.JavaType (obfuscated inside ML Kit): ordinals matter to
// FieldSet.checkType.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public enum b0_2 {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
