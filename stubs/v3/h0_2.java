// Stand-in for the ads logger component (an internal Mobile Ads helper held by app.config.AppComponents).
package v3;

public class h0_2 {
}
