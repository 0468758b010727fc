/*
 * A plain holder, not a ViewDataBinding: it finds the toolbar and pro under the given root and
 * binds the nested content layout through ContentMainBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.rensalor.android.face.R;

/**
 * The app's generated binding of the app bar (layout app_bar_main), included in activity_main.
 */
public final class AppBarMainBinding {
    public final ContentMainBinding content;
    public final Toolbar toolbar;
    public final ImageView pro;

    public AppBarMainBinding(View root) {
        // Looked up under this root, so the content include must sit inside the app bar layout.
        this.content = new ContentMainBinding(root.findViewById(R.id.content));
        this.toolbar = root.findViewById(R.id.toolbar);
        this.pro = root.findViewById(R.id.pro);
    }
}
