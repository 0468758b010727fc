/*
 * Checks AdvertisingIdProxy against an in-process Binder that plays the service: each proxy call
 * must send the right interface token and code, and must read back the reply the stub writes.
 */
package app.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProxyTest {
    /** The service side: an id, and a limit-tracking flag that transaction 2 sets. */
    static class Service extends Binder {
        boolean limited;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws SecurityException unless the proxy wrote this interface token first, so every
            // call also checks the token.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("ad-id-1");
            } else if (code == 2) {
                limited = data.readInt() != 0;
                reply.writeInt(limited ? 1 : 0);
            } else if (code == 6) {
                reply.writeInt(limited ? 1 : 0);
            } else {
                // Unknown codes fail the transaction, so a proxy sending a wrong code gets no
                // result.
                return false;
            }
            return true;
        }
    }

    @Test
    public void transactionsReachTheService() throws Exception {
        Service service = new Service();
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(service);
        assertEquals("ad-id-1", proxy.getAdvertisingId());
        assertFalse(proxy.isLimitAdTrackingEnabled());
        assertTrue(proxy.setLimitAdTracking(true));
        assertTrue(proxy.isLimitAdTrackingEnabled());
        // The return is the flag the service echoes, so turning it off gives false.
        assertFalse(proxy.setLimitAdTracking(false));
        assertFalse(service.limited);
        assertEquals(service, proxy.asBinder());
    }
}
