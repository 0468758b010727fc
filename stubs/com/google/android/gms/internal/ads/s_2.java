// Stand-in for the ads event bus (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class s_2 {
}
