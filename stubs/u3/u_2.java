// Stand-in for the ads settings store (an internal Mobile Ads helper held by app.config.AppComponents).
package u3;

public class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }
}
