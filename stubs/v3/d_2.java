// Stand-in for the ads data sink (an internal Mobile Ads helper held by app.config.AppComponents).
package v3;

public class d_2 {
}
