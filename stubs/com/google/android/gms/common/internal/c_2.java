// Stand-in for Play services' GmsClient: a client of one Play services service (serviceId) that a
// subclass describes by g() (minimum APK version), o(IBinder) (the service interface), v() (its
// descriptor) and w() (the start action).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiClient;

public abstract class c_2 {
    public c_2(Context context, Looper looper, int serviceId, b_2 clientSettings,
               ApiClient.ConnectionCallback connectionCallback, ApiClient.FailureListener failureListener) {
    }

    public abstract int g();

    public abstract IInterface o(IBinder binder);

    public abstract String v();

    public abstract String w();
}
