// Stand-in for the API 28+ platform-version helper (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.ads.internal.util;

public class a_2 extends v3.c_2 {
}
