/*
 * Process-wide setup that runs before any activity. onCreate stores this object in a static field
 * so getInstance works everywhere afterward, and getInstance throws if it is called before that
 * point. It also loads the VIP flag into FilterUtils, builds the shared Coil image loader,
 * registers ApplicationObserver on the process lifecycle, records whether consent is still needed,
 * and runs a one-time initialization of the Mobile Ads SDK inside the ads manager's lock. The two
 * AppOpenAd fields and consentNeeded are public state that other code reads.
 */
package com.rensalor.android.face;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.ProcessLifecycleOwner;

import billing.FilterUtils;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.c0_2;

import coil.ComponentRegistry;
import coil.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

import s4.do_;
import s4.gu0;
import s4.ob0;
import s4.rk;
import s4.tv;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import v3.q0_2;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class MainApplication extends Application {
    public static MainApplication instance;
    public boolean consentNeeded;
    public ImageLoader imageLoader;
    public AppOpenAd primaryCache;
    public AppOpenAd secondaryCache;

    public static final MainApplication getInstance() {
        MainApplication mainApplication = instance;
        if (mainApplication != null) {
            return mainApplication;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sMainApplication");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FilterUtils filterUtils = FilterUtils.INSTANCE;
        // A missing "vip" key in the "name" preferences means false, so a fresh install starts as
        // non-VIP until billing code changes the flag.
        FilterUtils.isVip = getInstance().getSharedPreferences("name", 0).getBoolean("vip", false);
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        ArrayList firstList = new ArrayList();
        ArrayList secondList = new ArrayList();
        ArrayList thirdList = new ArrayList();
        ArrayList fourthList = new ArrayList();
        // All four lists are empty, so the registry adds no custom components to the loader's
        // defaults.
        builder.componentRegistry = new ComponentRegistry(CollectionsKt.toList(firstList), CollectionsKt.toList(secondList), CollectionsKt.toList(thirdList), CollectionsKt.toList(fourthList), null);
        // Caps the memory cache at a quarter of available memory.
        builder.availableMemoryPercentage = 0.25d;
        this.imageLoader = builder.build();
        // The observer receives ON_CREATE even though it is added during creation, because
        // lifecycle observers are brought up to the owner's current state when they are added.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        // consentNeeded is only ever set to true here; when the check passes it keeps its default
        // of false.
        if (!ConsentInformation.c(getApplicationContext()).f().g()) {
            this.consentNeeded = true;
        }
        Context applicationContext = getApplicationContext();
        c0_2 adsManager = c0_2.a();
        synchronized (adsManager.b) {
            // The block runs only while both flags are false, and it sets the first flag before
            // doing any work, so a second pass through here skips initialization.
            if (!adsManager.d && !adsManager.e) {
                adsManager.d = true;
                if (applicationContext != null) {
                    try {
                        if (ob0.d == null) {
                            ob0.d = new ob0();
                        }
                        ob0.d.d(applicationContext, (String) null);
                        adsManager.c(applicationContext);
                        adsManager.c.Z1(new tv());
                        adsManager.c.k();
                        adsManager.c.g2((String) null, new ObjectWrapper<>(null));
                        Objects.requireNonNull(adsManager.f);
                        Objects.requireNonNull(adsManager.f);
                        do_.a(applicationContext);
                        if (!rk.d.c.a(do_.i3).booleanValue()) {
                            if (!adsManager.b().endsWith("0")) {
                                q0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                adsManager.g = new gu0(adsManager);
                            }
                        }
                    } catch (RemoteException e) {
                        // A RemoteException during setup is logged and onCreate returns;
                        // everything else in onCreate has already run by this point.
                        q0_2.j("MobileAdsSettingManager initialization failed", (Throwable) e);
                        return;
                    }
                } else {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
            }
        }
    }
}
