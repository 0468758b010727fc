// Stand-in for the ad signal store (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class b2_2 {
    public b2_2(int kind) {
    }
}
