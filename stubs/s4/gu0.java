// Stand-in for a Mobile Ads internal: the network client in AppComponents, and the initialisation
// status the settings manager (c0_2) records when initialisation is unavailable.
package s4;

import com.google.android.gms.internal.ads.c0_2;

public final class gu0 {
    public gu0() {
        this(null);
    }

    public gu0(c0_2 manager) {
    }
}
