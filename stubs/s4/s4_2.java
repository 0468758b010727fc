// Stand-in for the screen size helper (an internal Mobile Ads helper held by app.config.AppComponents).
package s4;

public class s4_2 {
    public s4_2(int kind) {
    }
}
