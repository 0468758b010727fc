package app.config2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiClient;

public final class ClearcutLoggerClient extends com.google.android.gms.common.internal.c_2 {
    public ClearcutLoggerClient(Context context, Looper looper, com.google.android.gms.common.internal.b_2 clientSettings, ApiClient.ConnectionCallback connectionCallback, ApiClient.FailureListener failureListener) {
        super(context, looper, 40, clientSettings, connectionCallback, failureListener);
    }

    @Override
    public final int g() {
        return 11925000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local implementation directly. A remote binder
        // is wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        if (queryLocalInterface instanceof ClearcutLoggerService) {
            return (ClearcutLoggerService) queryLocalInterface;
        }
        return new ClearcutServiceProxy(iBinder);
    }

    @Override
    public final String v() {
        // Must stay identical to the descriptor passed to queryLocalInterface in o().
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    public final String w() {
        // Action string returned as given, with no check here.
        return "com.google.android.gms.clearcut.service.START";
    }
}
