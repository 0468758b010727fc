// Stand-in for the ads policy checker (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class n1_2 {
}
