/*
 * Builds a fixed set of service objects as final fields of one static instance. They are
 * constructed when the class is first initialized and are then shared through INSTANCE. Field
 * initializers run top to bottom in declaration order, before the constructor body, which is
 * empty. Most objects are made with no argument or one numeric argument. The clock is the
 * library's shared default, and one field picks its implementation by Android version.
 */
package app.config;

import android.os.Build;

import androidx.appcompat.widget.y_2;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.x0_2;

import s4.ey;
import s4.gu0;
import s4.m40;
import s4.s4_2;
import s4.w20;

import u3.u_2;
import u3.v_2;

import v3.d1_2;
import v3.e1_2;
import v3.h0_2;

/**
 * Single shared holder of the components created once at startup.
 */
public final class AppComponents {

    public static final AppComponents INSTANCE = new AppComponents();

    public final u3.a_2 requestConfig = new u3.a_2(0);
    public final u3.k_2 requestStore = new u3.k_2(0);
    public final com.google.android.gms.ads.internal.util.g_2 stringUtil = new com.google.android.gms.ads.internal.util.g_2();
    public final b2_2 signalStore = new b2_2(0);
    // Implementation chosen by the platform version
    public final v3.c_2 versionProvider = Build.VERSION.SDK_INT >= 28 ? new com.google.android.gms.ads.internal.util.a_2()
            : Build.VERSION.SDK_INT >= 26 ? new v3.a_2() : Build.VERSION.SDK_INT >= 24 ? new e1_2() : new d1_2();
    public final com.google.android.gms.internal.ads.l_2 mediaCache = new com.google.android.gms.internal.ads.l_2();
    public final n1_2 policyChecker = new n1_2();
    public final v3.d_2 dataSink = new v3.d_2();
    public final s_2 eventBus = new s_2();
    public final Clock clock = DefaultClock.getInstance();
    public final com.google.android.gms.ads.internal.b_2 adLoaderHelper = new com.google.android.gms.ads.internal.b_2();
    public final f0_2 ioExecutor = new f0_2(0);
    public final com.google.android.gms.ads.internal.util.b_2 dateFormatter = new com.google.android.gms.ads.internal.util.b_2();
    public final gu0 networkClient = new gu0();
    public final s1_2 gateKeeper = new s1_2(0);
    public final s0_2 flagStore = new s0_2();
    public final h0_2 logger = new h0_2();
    public final u_2 settingsStore = new u_2(0);
    public final v_2 sessionTracker = new v_2();
    public final s4_2 screenSizeHelper = new s4_2(1);
    public final g8.b_2 serializer = new g8.b_2(2);
    /**
     * The field is declared as ey but built as another type that wraps two freshly made objects.
     */
    public final ey cacheManager = new y_2(new qa.f_2(2), new x0_2());
    /**
     * This field and ioExecutor are separate objects of the same type, built with constructor
     * arguments 2 and 0.
     */
    public final f0_2 backgroundExecutor = new f0_2(2);
    public final i1_2 ticker = new i1_2();
    public final com.google.android.gms.ads.internal.util.e_2 uuidGenerator = new com.google.android.gms.ads.internal.util.e_2();
    public final m40 fileStore = new m40();
    public final w20 errorReporter = new w20();

    public AppComponents() {
    }
}
