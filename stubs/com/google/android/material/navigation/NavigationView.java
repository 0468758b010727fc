// Stand-in for Material NavigationView: shows its app:menu items as a column of TextViews and hands a tapped item to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * The menu comes from the layout's app:menu attribute, found by name so that the namespace aapt
 * writes does not matter. Each row shows the item's icon (tinted by setItemIconTintList) and title.
 */
public class NavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The returned flag is ignored here, whereas in Material true shows the
                        // item as selected.
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            addView(row);
        }
    }

    /**
     * Items added to this menu later get no row here, whereas Material's view updates to show menu
     * changes.
     */
    public Menu getMenu() {
        return menu;
    }

    public void setItemIconTintList(ColorStateList tint) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setCompoundDrawableTintList(tint);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
