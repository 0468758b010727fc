// Stand-in for Mobile Ads' AdSize.
package o3;

public final class e_2 {
}
