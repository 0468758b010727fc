/*
 * Abstract Binder-side base for the interface; it implements none of its calls.
 */
package app.advertising;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdInterface, IInterface {
    public static final int stubVersion = 0;
}
