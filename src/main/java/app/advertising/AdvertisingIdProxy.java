/*
 * Client-side proxy that turns each interface call into a synchronous Binder transaction on the
 * wrapped IBinder. Each call builds a request with newRequestParcel, writes any argument, and
 * sends it through transactForReply with its transaction code: 1 reads the ID string, 2 sets the
 * limit flag, and 6 reads that flag back. The caller reads the result and then recycles the reply,
 * while transactForReply recycles the request.
 */
package app.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder delegate) {
        this.remote = delegate;
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The descriptor token must come first in every request, ahead of any argument, so the
        // receiving side can check which interface is being called.
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return obtain;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transactForReply(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            remote.transact(code, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply; it has to be read
            // before the result values that follow it.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    final public boolean setLimitAdTracking(boolean adTracking) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int marker = t4.a_2.a;
        // The flag travels as an int, 1 or 0; the reply int counts as true when it is nonzero.
        newRequestParcel.writeInt(adTracking ? 1 : 0);
        Parcel transactForReply = transactForReply(2, newRequestParcel);
        boolean result = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return result;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    final public boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel transactForReply = transactForReply(6, newRequestParcel());
        int marker = t4.a_2.a;
        boolean result = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return result;
    }

    @Override
    final public String getAdvertisingId() throws RemoteException {
        Parcel transactForReply = transactForReply(1, newRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }
}
