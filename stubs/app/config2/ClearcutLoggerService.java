// Stand-in for Play services' IClearcutLoggerService binder interface.
package app.config2;

import android.os.IInterface;

public interface ClearcutLoggerService extends IInterface {
}
