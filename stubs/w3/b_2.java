// Stand-in for Mobile Ads' AppOpenAdLoadCallback: a(error) = onAdFailedToLoad, b(ad) = onAdLoaded.
package w3;

public abstract class b_2 {
    public abstract void a(o3.i_2 loadAdError);

    public abstract void b(Object appOpenAd);
}
