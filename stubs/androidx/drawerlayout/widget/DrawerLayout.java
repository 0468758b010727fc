// Stand-in for AndroidX DrawerLayout: a FrameLayout whose second child is the drawer, shown while open and hidden while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * listeners is the listener list (mListeners), null until a caller creates it; listeners hear each open
 * and close. There is one drawer, so the gravity arguments name it whatever their value.
 */
public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> listeners;
    private boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (indexOfChild(child) == 1) {
            child.setVisibility(open ? VISIBLE : GONE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        return open;
    }

    public void openDrawer(int gravity) {
        // Opens at once with no animation and tells the listeners before returning, where the real
        // one animates and reports onDrawerOpened only once the drawer settles.
        setOpen(true);
    }

    public void closeDrawer(int gravity) {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        View drawer = getChildAt(1);
        if (this.open == open || drawer == null) {
            return;
        }
        this.open = open;
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listeners != null) {
            for (DrawerListener listener : listeners) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
