package com.rensalor.android.face;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import s4.we1;

/**
 * Accepts every item: it returns true so the item is shown as selected, and does nothing else.
 */
public final class NoOpNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        we1.e(menuItem, "item");
        return true;
    }
}
