// Stand-in for Mobile Ads' AppOpenAd: an ad loaded for one ad unit. show(Activity) would open the
// full-screen ad; here it counts the showings (shownCount) and keeps the activity it was shown over.
package w3;

import android.app.Activity;

public final class a_2 {
    public int shownCount;
    public Activity shownOver;

    public a_2(String adUnitId) {
    }

    public void show(Activity activity) {
        shownCount++;
        shownOver = activity;
    }
}
