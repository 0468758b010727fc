// Stand-in for the ads string utility (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.ads.internal.util;

public class g_2 {
}
