// Stand-in for the API 26+ platform-version helper (an internal Mobile Ads helper held by app.config.AppComponents).
package v3;

public class a_2 extends c_2 {
}
