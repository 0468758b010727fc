// Stand-in for the ads flag store (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class s0_2 {
}
