/*
 * Binds activity_main once, in the constructor: each view is looked up under the inflated root,
 * and the included app bar gets its own AppBarMainBinding, which binds the list content in turn.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.rensalor.android.face.R;

import androidx.databinding.DataBindingComponent;

/**
 * The app's generated binding of activity_main. Its root is the drawer layout.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final AppBarMainBinding appBar;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.appBar = new AppBarMainBinding(root.findViewById(R.id.app_bar));
        // The cast throws ClassCastException if activity_main's root is not a DrawerLayout.
        this.drawerLayout = (DrawerLayout) root;
        this.navigationView = root.findViewById(R.id.navigation_view);
    }
}
