// Stand-in for the ads ticker (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class i1_2 {
}
