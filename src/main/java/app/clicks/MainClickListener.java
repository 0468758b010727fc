package app.clicks;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalor.android.face.MainActivity;
import com.rensalor.android.face.MainApplication;
import com.rensalor.android.face.moudle.photo.PhotoActivity;
import com.rensalor.android.face.moudle.result.ResultActivity;
import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import app.filter.Filter;
import app.filter.FilterType;
import app.premium.PremiumChecker;

import o1.r_2;

import s4.we1;

/**
 * One class serves five owners. The constructor fixes kind, and onClick casts target back to the
 * matching owner type, so kind and target must stay paired.
 */
public final class MainClickListener implements View.OnClickListener {

    // Selects which click handler runs; set by the constructor
    public final int kind;

    public final Object target;

    public MainClickListener(MainActivity owner) {
        this.kind = 0;
        this.target = owner;
    }

    public MainClickListener(MainAdapter.FilterHolder owner) {
        this.kind = 1;
        this.target = owner;
    }

    public MainClickListener(MainAdapter.FilterPairHolder owner) {
        this.kind = 2;
        this.target = owner;
    }

    public MainClickListener(PhotoActivity owner) {
        this.kind = 3;
        this.target = owner;
    }

    public MainClickListener(ResultActivity owner) {
        this.kind = 4;
        this.target = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 3: {
                // On the photo and result screens a click only closes the owner activity.
                Activity owner = (PhotoActivity) this.target;
                int marker = PhotoActivity.marker;
                owner.finish();
                return;
            }
            case 4: {
                Activity owner2 = (ResultActivity) this.target;
                int marker = ResultActivity.marker;
                owner2.finish();
                return;
            }
            case 0: {
                Activity owner3 = (MainActivity) this.target;
                int marker = MainActivity.marker;
                // Kind 0 always opens the subscription screen with "from" set to "pro", then
                // checks the first-click flag.
                Intent intent = new Intent(owner3, SubscribeActivity.class);
                intent.putExtra("from", "pro");
                owner3.startActivity(intent);
                // "main_first_click" defaults to true, so only the very first click across kinds 0
                // to 2 logs mainFirstClick, each with its own source value. commit() writes
                // synchronously, so the flag is cleared before onClick returns.
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)) {
                    FirebaseAnalytics analytics = f7.a_2.a(t7.a_2.a);
                    r_2 params = new r_2(13, null);
                    params.f("mainFirstClick", "pro");
                    analytics.logEvent("mainFirstClick", (Bundle) params.c);
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                            .putBoolean("main_first_click", false).commit();
                }
                return;
            }
            case 1: {
                MainAdapter.FilterHolder owner4 = (MainAdapter.FilterHolder) this.target;
                int marker = MainAdapter.FilterHolder.marker;
                // The item view must carry a tag holding the filter type name. With no tag,
                // isGuided stays null and cannot be unboxed by the if below.
                Object tag = owner4.contentView.getTag();
                Boolean isGuided;
                if (tag == null) {
                    isGuided = null;
                } else {
                    FilterType defaultType = FilterType.DEFAULT;
                    isGuided = tag.equals(FilterType.GUIDED.typeName);
                }
                we1.c(isGuided);
                // Tapping the guided item permanently hides the finger hint by storing
                // "main_finger_show" as false.
                if (isGuided) {
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                            .putBoolean("main_finger_show", false).commit();
                    owner4.fingerView.setVisibility(8);
                }
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)) {
                    FirebaseAnalytics analytics = f7.a_2.a(t7.a_2.a);
                    r_2 params = new r_2(13, null);
                    params.f("mainFirstClick", "filterList");
                    analytics.logEvent("mainFirstClick", (Bundle) params.c);
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                            .putBoolean("main_first_click", false).commit();
                }
                // Up to API 28 both read and write storage are requested; later versions request
                // read only.
                if (Build.VERSION.SDK_INT <= 28) {
                    MainActivity activity = owner4.activity;
                    we1.c(tag);
                    StoragePermissionHelper.requestWriteStorageThen(activity, (String) tag);
                } else {
                    MainActivity activity = owner4.activity;
                    we1.c(tag);
                    StoragePermissionHelper.requestReadStorageThen(activity, (String) tag);
                }
                return;
            }
            case 2: {
                MainAdapter.FilterPairHolder owner5 = (MainAdapter.FilterPairHolder) this.target;
                int marker = MainAdapter.FilterPairHolder.marker;
                Object tag = owner5.contentView.getTag();
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)) {
                    FirebaseAnalytics analytics = f7.a_2.a(t7.a_2.a);
                    r_2 params = new r_2(13, null);
                    params.f("mainFirstClick", "filter");
                    analytics.logEvent("mainFirstClick", (Bundle) params.c);
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                            .putBoolean("main_first_click", false).commit();
                }
                Filter.Companion companion = Filter.Companion;
                // The tag name is the lookup key into Filter.BY_NAME.
                Filter filter = Filter.BY_NAME.get(tag);
                PremiumChecker checker = PremiumChecker.INSTANCE;
                we1.c(filter);
                // Subscription filters go to the subscribe screen with a source built from
                // "main_filter_" and the filter name, and skip the permission request entirely.
                if (PremiumChecker.requiresSubscription(filter)) {
                    SubscribeActivity.start(owner5.activity, we1.j("main_filter_", filter.name));
                } else if (Build.VERSION.SDK_INT <= 28) {
                    MainActivity activity = owner5.activity;
                    we1.c(tag);
                    StoragePermissionHelper.requestWriteStorageThen(activity, (String) tag);
                } else {
                    MainActivity activity = owner5.activity;
                    we1.c(tag);
                    StoragePermissionHelper.requestReadStorageThen(activity, (String) tag);
                }
                return;
            }
        }
    }
}
