// Stand-in for Flogger Tags.Type (obfuscated inside ML Kit): the kinds of tag value, in sort order.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public enum n_2 {
    BOOLEAN, STRING, LONG, DOUBLE;

    public static n_2 a(Object value) {
        if (value instanceof Boolean) {
            return BOOLEAN;
        } else if (value instanceof String) {
            return STRING;
        } else if (value instanceof Long) {
            return LONG;
        } else if (value instanceof Double) {
            return DOUBLE;
        }
        throw new AssertionError("invalid tag type: " + value.getClass());
    }
}
