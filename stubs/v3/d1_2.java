// Stand-in for the oldest platform-version helper (an internal Mobile Ads helper held by app.config.AppComponents).
package v3;

public class d1_2 extends c_2 {
}
