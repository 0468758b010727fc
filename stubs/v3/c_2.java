// Stand-in for the platform-version helper base type (an internal Mobile Ads helper held by app.config.AppComponents).
package v3;

public abstract class c_2 {
}
