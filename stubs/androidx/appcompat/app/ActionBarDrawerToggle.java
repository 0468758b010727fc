// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The navigation icon shows the drawer's state: a list icon while it is closed, a back arrow while
 * it is open (framework drawables). The delegate's theme up indicator is the toolbar's own
 * navigation icon.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate delegate;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;

    /**
     * The activity and both description ids are ignored here; AndroidX uses the descriptions as
     * the navigation button's accessibility text when the drawer opens and closes.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.delegate = new Delegate(toolbar.getNavigationIcon());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActionBarDrawerToggle.this.drawerLayout.isDrawerOpen(Gravity.START)) {
                    ActionBarDrawerToggle.this.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    ActionBarDrawerToggle.this.drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** The navigation icon follows the drawer's state. */
    public void syncState() {
        toolbar.setNavigationIcon(drawerLayout.isDrawerOpen(Gravity.START)
                ? android.R.drawable.ic_menu_revert : android.R.drawable.ic_menu_sort_by_size);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }

    public static final class Delegate {
        private final Drawable upIndicator;

        Delegate(Drawable upIndicator) {
            this.upIndicator = upIndicator;
        }

        public Drawable getThemeUpIndicator() {
            return upIndicator;
        }
    }
}
