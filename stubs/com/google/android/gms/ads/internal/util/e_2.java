// Stand-in for the ads UUID generator (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.ads.internal.util;

public class e_2 {
}
