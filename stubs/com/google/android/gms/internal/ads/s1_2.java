// Stand-in for the ads gate keeper (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class s1_2 {
    public s1_2(int kind) {
    }
}
