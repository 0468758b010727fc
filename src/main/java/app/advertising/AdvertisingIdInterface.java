/*
 * Declares the three calls of a remote advertising ID service; each can fail with RemoteException
 * across the Binder boundary.
 */
package app.advertising;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the advertising ID service.
 */
public interface AdvertisingIdInterface extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean setLimitAdTracking(boolean adTracking) throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
