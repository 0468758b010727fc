// Stand-in for the ads file store (an internal Mobile Ads helper held by app.config.AppComponents).
package s4;

public class m40 {
}
