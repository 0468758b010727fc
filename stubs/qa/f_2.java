// Stand-in for a cache helper wrapped by androidx.appcompat.widget.y_2 (an internal Mobile Ads helper held by app.config.AppComponents).
package qa;

public class f_2 {
    public f_2(int kind) {
    }
}
