// Stand-in for the ads session tracker (an internal Mobile Ads helper held by app.config.AppComponents).
package u3;

public class v_2 {
}
