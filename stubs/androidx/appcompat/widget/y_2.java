// Stand-in for the Mobile Ads cache manager built by AppComponents from two helpers (an ads type
// under an androidx name, as the shrinker left it).
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.x0_2;

import qa.f_2;
import s4.ey;

public final class y_2 implements ey {
    public y_2(f_2 first, x0_2 second) {
    }
}
