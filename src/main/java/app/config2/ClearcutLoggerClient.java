/*
 * Connects to the Play services Clearcut logging service through GmsClient. It names the start
 * action and the interface descriptor, sets a minimum services APK version, and turns the binder
 * it gets back into a service interface.
 */
package app.config2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class ClearcutLoggerClient extends GmsClient {
    public ClearcutLoggerClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallback, GoogleApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, 40, clientSettings, connectionCallback, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface at all.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        // When the binder is in the same process and already implements ClearcutLoggerService,
        // that local object is used directly; otherwise the binder is wrapped in a
        // ClearcutServiceProxy.
        if (queryLocalInterface instanceof ClearcutLoggerService) {
            return (ClearcutLoggerService) queryLocalInterface;
        }
        return new ClearcutServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor passed to queryLocalInterface in
        // createServiceInterface().
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }
}
