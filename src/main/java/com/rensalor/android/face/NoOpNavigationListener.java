/*
 * Drawer selection listener that ignores the item and returns true; MainActivity installs it first
 * and then replaces it.
 */
package com.rensalor.android.face;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        return true;
    }
}
