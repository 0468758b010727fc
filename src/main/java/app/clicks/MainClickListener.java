/*
 * One click listener serves five owner types: each constructor stores the owner with a kind code,
 * and onClick switches on that code. Kinds 3 and 4 only finish the photo or result activity, and
 * kind 0 opens the subscription screen. Kinds 1 and 2 read a filter type name from the holder's
 * left image tag. They then ask for storage permission, and MainActivity opens the photo for that
 * type once permission is held. Kind 2 first sends VIP filters to subscription. Kinds 0, 1 and 2
 * each log a single mainFirstClick event, guarded by the main_first_click flag in the FaceMagic
 * preferences.
 */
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

import app.filter.FilterCommonData;
import app.filter.FilterType;
import billing.FilterUtils;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {

    // Selects which click handler runs; set by the constructor
    public final int kind;

    /**
     * onClick casts this back to the type that matches kind, so kind and target must be set
     * together, as each constructor does.
     */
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
        // Only the five constructors set kind, so values 0 to 4 are the only ones reached; any
        // other value would match no case and do nothing.
        switch (this.kind) {
            case 3: {
                Activity owner = (PhotoActivity) this.target;
                owner.finish();
                return;
            }
            case 4: {
                Activity owner2 = (ResultActivity) this.target;
                owner2.finish();
                return;
            }
            case 0: {
                Activity owner3 = (MainActivity) this.target;
                Intent intent = new Intent(owner3, SubscribeActivity.class);
                // The extra "from" carries "pro" for the subscription screen to read.
                intent.putExtra("from", "pro");
                owner3.startActivity(intent);
                // The flag defaults to true when absent. The first click on kind 0, 1 or 2 logs
                // the event and stores false, and later clicks skip logging. Each kind logs its
                // own parameter value: pro, filterList or filter.
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)) {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    ParametersBuilder params = new ParametersBuilder();
                    params.param("mainFirstClick", "pro");
                    analytics.logEvent("mainFirstClick", (Bundle) params.bundle);
                    // commit writes synchronously, so the flag is stored before the handler
                    // returns and a fast second click does not log again.
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                            .putBoolean("main_first_click", false).commit();
                }
                return;
            }
            case 1: {
                MainAdapter.FilterHolder owner4 = (MainAdapter.FilterHolder) this.target;
                Object tag = owner4.getLeftImage().getTag();
                Boolean isGuided;
                if (tag == null) {
                    isGuided = null;
                } else {
                    FilterType defaultType = FilterType.DEFAULT;
                    isGuided = tag.equals(FilterType.GUIDED.typeName);
                }
                // An untagged image gives null here, and checkNotNull then throws. Every bound
                // holder must therefore carry a tag on its left image.
                Intrinsics.checkNotNull(isGuided);
                // Only the GUIDED type name stores main_finger_show as false and hides the finger
                // view; other tags leave both alone.
                if (isGuided) {
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                            .putBoolean("main_finger_show", false).commit();
                    owner4.getFinger().setVisibility(View.GONE);
                }
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)) {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    ParametersBuilder params = new ParametersBuilder();
                    params.param("mainFirstClick", "filterList");
                    analytics.logEvent("mainFirstClick", (Bundle) params.bundle);
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                            .putBoolean("main_first_click", false).commit();
                }
                // On SDK 28 and below, both read and write storage are requested and the photo
                // opens through openPhotoByTypeName. On newer versions only read is requested and
                // it opens through openPhotoByType. For example, SDK 29 takes the read path.
                if (Build.VERSION.SDK_INT <= 28) {
                    MainActivity activity = owner4.getContext();
                    Intrinsics.checkNotNull(tag);
                    // The cast needs the tag to be a String; any other tag type throws
                    // ClassCastException.
                    StoragePermissionHelper.requestWriteStorageThen(activity, (String) tag);
                } else {
                    MainActivity activity = owner4.getContext();
                    Intrinsics.checkNotNull(tag);
                    StoragePermissionHelper.requestReadStorageThen(activity, (String) tag);
                }
                return;
            }
            case 2: {
                MainAdapter.FilterPairHolder owner5 = (MainAdapter.FilterPairHolder) this.target;
                Object tag = owner5.getLeftImage().getTag();
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)) {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    ParametersBuilder params = new ParametersBuilder();
                    params.param("mainFirstClick", "filter");
                    analytics.logEvent("mainFirstClick", (Bundle) params.bundle);
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                            .putBoolean("main_first_click", false).commit();
                }
                FilterCommonData.Companion companion = FilterCommonData.Companion;
                // The tag name is the lookup key into namedFilters.
                FilterCommonData filter = FilterCommonData.namedFilters.get(tag);
                FilterUtils checker = FilterUtils.INSTANCE;
                // A tag that names no filter gives null from the map, and checkNotNull throws
                // before any permission is asked.
                Intrinsics.checkNotNull(filter);
                // VIP filters skip the permission request and open subscription with the source
                // text main_filter_ followed by the filter name, so a filter named X gives
                // main_filter_X.
                if (FilterUtils.isVip(filter)) {
                    SubscribeActivity.start(owner5.getContext(), Intrinsics.stringPlus("main_filter_", filter.name));
                } else if (Build.VERSION.SDK_INT <= 28) {
                    MainActivity activity = owner5.getContext();
                    Intrinsics.checkNotNull(tag);
                    StoragePermissionHelper.requestWriteStorageThen(activity, (String) tag);
                } else {
                    MainActivity activity = owner5.getContext();
                    Intrinsics.checkNotNull(tag);
                    StoragePermissionHelper.requestReadStorageThen(activity, (String) tag);
                }
                return;
            }
        }
    }
}
