package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.rensalor.android.face.R;

import s4.gv1;

/**
 * The app's generated binding of the app bar (layout app_bar_main), included in activity_main:
 * b the list content, c the toolbar, d the pro icon.
 */
public final class AppBarMainBinding {
    public final gv1 b;
    public final Toolbar c;
    public final ImageView d;

    public AppBarMainBinding(View root) {
        this.b = new gv1(root.findViewById(R.id.content));
        this.c = root.findViewById(R.id.toolbar);
        this.d = root.findViewById(R.id.pro);
    }
}
