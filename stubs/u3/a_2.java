// Stand-in for the ad request configuration (an internal Mobile Ads helper held by app.config.AppComponents).
package u3;

public class a_2 {
    public a_2(int kind) {
    }
}
