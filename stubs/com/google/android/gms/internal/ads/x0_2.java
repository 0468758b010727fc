// Stand-in for a cache helper wrapped by androidx.appcompat.widget.y_2 (an internal Mobile Ads helper held by app.config.AppComponents).
package com.google.android.gms.internal.ads;

public class x0_2 {
}
