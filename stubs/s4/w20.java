// Stand-in for the ads error reporter (an internal Mobile Ads helper held by app.config.AppComponents).
package s4;

public class w20 {
}
