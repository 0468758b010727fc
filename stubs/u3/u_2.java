// Stand-in for the ads settings store (an internal Mobile Ads helper held by app.config.AppComponents).
package u3;

public class u_2 {
    public u_2(int kind) {
    }
}
