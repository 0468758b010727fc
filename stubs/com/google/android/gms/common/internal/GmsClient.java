// Stand-in for Play services' GmsClient: a client of one Play services service (serviceId) that a
// subclass describes by its minimum APK version, service interface, descriptor and start action.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Nothing here binds the service or calls these methods, as Play services would.
 */
public abstract class GmsClient {
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
               GoogleApiClient.ConnectionCallbacks connectionCallback, GoogleApiClient.OnConnectionFailedListener failureListener) {
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();
}
