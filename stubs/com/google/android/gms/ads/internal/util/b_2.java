// Stand-in for the ads date formatter (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.ads.internal.util;

public class b_2 {
}
