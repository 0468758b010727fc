// Stand-in for the ad request store (an internal Mobile Ads helper held by app.config.AppComponents).
package u3;

public class k_2 {
    public k_2(int kind) {
    }
}
