// Stand-in for Mobile Ads' LoadAdError (an AdError).
package o3;

public class i_2 extends a_2 {
}
