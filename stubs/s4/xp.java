// Stand-in for Mobile Ads' native ad options (internal form).
package s4;

public final class xp {
}
