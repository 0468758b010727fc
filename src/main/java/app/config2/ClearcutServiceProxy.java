/*
 * Wraps a binder as a ClearcutLoggerService; asBinder returns the same binder it was built with.
 */
package app.config2;

import android.os.IBinder;
import android.os.IInterface;

public final class ClearcutServiceProxy implements ClearcutLoggerService, IInterface {
    public final IBinder binder;

    public ClearcutServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
