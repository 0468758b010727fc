/*
 * h0_2 subclass that returns fixed placeholder values: a returns 0, b returns "<unknown class>", d
 * returns "<unknown method>", and c returns null.
 */
package protocol.lite;

import com.google.android.gms.internal.mlkit_vision_mediapipe.h0_2;

public final class UnknownStackTraceElement extends h0_2 {
    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final String b() {
        return "<unknown class>";
    }

    @Override
    public final String c() {
        return null;
    }

    @Override
    public final String d() {
        return "<unknown method>";
    }
}
