// Stand-in for Flogger LogSite (obfuscated inside ML Kit): line a(), class b(), file c(), method
// d().
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public abstract class h0_2 {
    public abstract int a();

    public abstract String b();

    public abstract String c();

    public abstract String d();
}
