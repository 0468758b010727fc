// Stand-in for Mobile Ads' AdError.
package o3;

public class a_2 {
}
