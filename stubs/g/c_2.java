// Stand-in for AndroidX ActionBarDrawerToggle (obfuscated g.c_2): the toolbar's navigation button opens and closes the drawer.
package g;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The navigation icon shows the drawer's state: a list icon while it is closed, a back arrow while
 * it is open (framework drawables). a is the delegate, whose c() is the theme's up indicator (the
 * toolbar's own navigation icon); f() is syncState.
 */
public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.a = new Delegate(toolbar.getNavigationIcon());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c_2.this.drawerLayout.isDrawerOpen(Gravity.START)) {
                    c_2.this.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    c_2.this.drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** syncState: the navigation icon follows the drawer's state. */
    public void f() {
        toolbar.setNavigationIcon(drawerLayout.isDrawerOpen(Gravity.START)
                ? android.R.drawable.ic_menu_revert : android.R.drawable.ic_menu_sort_by_size);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        f();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        f();
    }

    public static final class Delegate {
        private final Drawable upIndicator;

        Delegate(Drawable upIndicator) {
            this.upIndicator = upIndicator;
        }

        /** getThemeUpIndicator. */
        public Drawable c() {
            return upIndicator;
        }
    }
}
