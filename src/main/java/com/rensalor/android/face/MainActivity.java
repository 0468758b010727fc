/*
 * Main screen: inflates the activity_main binding, lists entries through MainAdapter in a
 * RecyclerView, and wires a navigation drawer to the toolbar with an ActionBarDrawerToggle. Drawer
 * menu items open the store listing, the privacy policy, a feedback email or the subscription
 * page. onCreate also creates the billing client and connects it. binding and toggle are assigned
 * only in onCreate, and their getters throw if they are read earlier, so onConfigurationChanged,
 * onPostCreate and onStart all depend on onCreate having completed. Storage-permission results run
 * the pending callbacks that StoragePermissionHelper holds for request codes 1 and 2.
 */
package com.rensalor.android.face;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import billing.BillingManager;
import billing.FilterUtils;
import billing.PurchasesListener;

import com.google.android.material.navigation.NavigationView;
import com.rensalor.android.face.moudle.photo.PhotoActivity;

import databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import params.BundleFactory;

import app.clicks.BaseSheetDialog;
import app.clicks.MainAdapter;
import app.clicks.MainClickListener;
import app.clicks.MainItemSpacingDecoration;
import app.clicks.StoragePermissionHelper;

public final class MainActivity extends BaseSheetDialog {
    public static final int INITIAL_POSITION = 0;
    public ActivityMainBinding binding;
    /**
     * Starts true so that the first onStart after creation skips refreshing an adapter that was
     * only just attached.
     */
    public boolean firstStart = true;
    public ActionBarDrawerToggle toggle;

    /**
     * The Kotlin intrinsic always throws, so the throw null after it is never reached; the same
     * pattern guards getBinding.
     */
    public final ActionBarDrawerToggle getToggle() {
        ActionBarDrawerToggle drawerToggle = this.toggle;
        if (drawerToggle != null) {
            return drawerToggle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toggle");
        throw null;
    }

    public final ActivityMainBinding getBinding() {
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            return activityMainBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // After a configuration change the toggle must resync so its indicator matches the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = getToggle();
        toggle.delegate.getThemeUpIndicator();
        toggle.syncState();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The whole body is wrapped so that any throwable, checked ones included, is rethrown
        // unchanged through sneakyThrow.
        try {
            super.onCreate(bundle);
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated with no parent and not attached; its root becomes the content view once the
            // field is assigned, and the field must be set before any getBinding call or that call
            // throws.
            ActivityMainBinding activityMainBinding = (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, null);
            Intrinsics.checkNotNullExpressionValue(activityMainBinding, "inflate(layoutInflater)");
            binding = activityMainBinding;
            setContentView(getBinding().getRoot());
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("page", (Bundle) BundleFactory.create(13, null, "page", "Main").bundle);
            setSupportActionBar(getBinding().appBar.toolbar);
            getBinding().appBar.content.recyclerView.setAdapter(new MainAdapter(this));
            getBinding().appBar.content.recyclerView.setHasFixedSize(true);
            getBinding().appBar.content.recyclerView.addItemDecoration(new MainItemSpacingDecoration());
            // Passing 0 for both description resource ids gives the toggle no open or close
            // accessibility strings.
            toggle = new ActionBarDrawerToggle(this, getBinding().drawerLayout, getBinding().appBar.toolbar, 0, 0);
            DrawerLayout drawerLayout = getBinding().drawerLayout;
            ActionBarDrawerToggle drawerToggle = getToggle();
            Objects.requireNonNull(drawerLayout);
            // The drawer's listener list is created lazily if it is still null, and the toggle is
            // appended to it so that it receives the drawer's slide and open/close events.
            if (drawerLayout.listeners == null) {
                drawerLayout.listeners = new ArrayList<>();
            }
            drawerLayout.listeners.add(drawerToggle);
            // A null tint list keeps the menu icons in their own colours instead of applying a
            // single tint.
            getBinding().navigationView.setItemIconTintList(null);
            getBinding().navigationView.setNavigationItemSelectedListener(new NoOpNavigationListener());
            getBinding().appBar.pro.setOnClickListener(new MainClickListener(this));
            // This listener replaces the NoOpNavigationListener set a few lines above, because the
            // view keeps only one selection listener.
            getBinding().navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The rate, privacy and feedback items return false so the item is not shown
                    // as selected; the subscription item and any unmatched item fall through to
                    // true.
                    if (item.getItemId() == R.id.rate_now) {
                        // Builds the store listing URL from this app's own package name, for
                        // example ...details?id= followed by getPackageName().
                        Uri uri = Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=",
                                MainActivity.this.getPackageName()));
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        MainActivity.this.startActivity(intent);
                        return false;
                    }
                    if (item.getItemId() == R.id.privacy_policy) {
                        Uri uri = Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Face%20Magic%20Privacy%20Policy.html?alt=media&token=YOUR_TOKEN");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        MainActivity.this.startActivity(intent);
                        return false;
                    }
                    if (item.getItemId() == R.id.feedback) {
                        // ACTION_SEND with a plain-text type lets the user choose an email app;
                        // the extras fill in the recipient and use the app name as the subject.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT",
                                MainActivity.this.getResources().getString(R.string.app_name));
                        MainActivity.this.startActivity(intent);
                        return false;
                    }
                    if (item.getItemId() == R.id.subscription) {
                        FilterUtils filterUtils = FilterUtils.INSTANCE;
                        Uri uri = Uri.parse(FilterUtils.getSubscriptionUrl());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        MainActivity.this.startActivity(intent);
                    }
                    return true;
                }
            });
            // The billing client is stored in BillingManager's static field before connect is
            // called, so the connection is made on the client created for this activity, with
            // PurchasesListener receiving purchase updates.
            BillingManager billingManager = BillingManager.INSTANCE;
            PurchasesListener purchasesListener = PurchasesListener.INSTANCE;
            BillingManager.billingClient = new com.android.billingclient.api.b_2(null, true, this, purchasesListener);
            billingManager.connect(true, null, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Syncing after restore makes the indicator reflect a drawer that was already open before
        // recreation.
        getToggle().syncState();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Code 1 is the read request: if the permission is granted the pending read callback runs.
        // Both pending callbacks are cleared whatever the outcome, so an old request cannot fire
        // later. Any code other than 1 or 2 is ignored.
        if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                GrantableRequest permissionCallback = StoragePermissionHelper.pendingReadCallback;
                if (permissionCallback != null) {
                    permissionCallback.grant();
                }
            } else {
                // On denial, only the read path calls shouldShowRequestPermissionRationale, passing a
                // copy of the read permission list.
                PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(StoragePermissionHelper.readStoragePermissions, StoragePermissionHelper.readStoragePermissions.length));
            }
            StoragePermissionHelper.pendingReadCallback = null;
        } else if (requestCode != 2) {
        } else {
            // Code 2 is the write request: a denial only clears the callback, with no rationale
            // check.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                GrantableRequest permissionCallback2 = StoragePermissionHelper.pendingWriteCallback;
                if (permissionCallback2 != null) {
                    permissionCallback2.grant();
                }
            }
            StoragePermissionHelper.pendingWriteCallback = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: the first onStart only clears the flag; a later one, such as returning from
        // PhotoActivity, calls notifyDataSetChanged so the list redraws.
        if (!this.firstStart) {
            RecyclerView.Adapter adapter = getBinding().appBar.content.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        this.firstStart = false;
    }

    /**
     * openPhotoByType and openPhotoByTypeName behave the same way: each starts PhotoActivity with
     * the given name in the "type_name" extra.
     */
    public final void openPhotoByType(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(this, "activity");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("type_name", typeName);
        startActivity(intent);
    }

    public final void openPhotoByTypeName(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(this, "activity");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("type_name", typeName);
        startActivity(intent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable
        // propagates as it is; the method never returns normally, and the RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
