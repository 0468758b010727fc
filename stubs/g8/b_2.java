// Stand-in for the ads serializer (an internal Mobile Ads helper held by app.config.AppComponents).
package g8;

public class b_2 {
    public b_2(int kind) {
    }
}
