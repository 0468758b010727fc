// Stand-in for the ads media cache (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class l_2 {
}
