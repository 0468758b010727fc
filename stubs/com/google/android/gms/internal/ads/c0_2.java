// Stand-in for the Mobile Ads settings manager (MobileAds.initialize's singleton): b is its lock,
// d/e mark initialisation started/finished, c is the settings manager that c(Context) creates, f
// the request configuration and g the initialisation status. With no Play services on this host the
// settings manager is a local object rather than a remote one.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import s4.gu0;
import s4.tv;

public final class c0_2 {
    private static c0_2 instance;

    public final Object b = new Object();
    public SettingManager c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public gu0 g;

    public static synchronized c0_2 a() {
        if (instance == null) {
            instance = new c0_2();
        }
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new SettingManager();
        }
    }

    public String b() {
        return SettingManager.VERSION;
    }

    /** The settings manager's calls (binder calls on a device, so each may throw RemoteException). */
    public static final class SettingManager {
        static final String VERSION = "22.6.0";
        public boolean initialized;

        public void Z1(tv creator) throws RemoteException {
        }

        public void k() throws RemoteException {
            initialized = true;
        }

        // Fetches the app settings for appId, then runs the wrapped Runnable if there is one.
        public void g2(String appId, ObjectWrapper<?> callback) throws RemoteException {
            // Nothing is fetched here; the callback runs at once on the calling thread, before g2
            // returns.
            if (callback.wrapped instanceof Runnable) {
                ((Runnable) callback.wrapped).run();
            }
        }
    }
}
