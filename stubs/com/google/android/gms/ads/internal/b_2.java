// Stand-in for the ad loader helper (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.ads.internal;

public class b_2 {
}
