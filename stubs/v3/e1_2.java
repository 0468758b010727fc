// Stand-in for the API 24+ platform-version helper (an internal Mobile Ads helper held by app.config.AppComponents).
package v3;

public class e1_2 extends c_2 {
}
