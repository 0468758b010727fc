// Stand-in for the ads executor (kind 0 I/O, kind 2 background) (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class f0_2 {
    public f0_2(int kind) {
    }
}
