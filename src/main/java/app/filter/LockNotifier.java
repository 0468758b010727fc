/*
 * Serves two roles: as a failure listener it wakes every thread waiting on lock, and as a
 * FilterType.Callback it returns the stored object cast to FilterType.
 */
package app.filter;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;
import uc.FilterType;
import uc.RequestContext;

public final class LockNotifier implements OnFailureListener, FilterType.Callback {
    public final Object lock;
    /**
     * mode 2 is set only by the FilterType constructor; onFailure switches on it but ignores the
     * exception argument.
     */
    public final int mode;

    public LockNotifier(Object lock, int mode) {
        this.mode = mode;
        this.lock = lock;
    }

    @Override // OnFailureListener
    public void onFailure(Exception exception) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(lock, "$lock");
                // notifyAll needs the monitor of lock held, otherwise it throws
                // IllegalMonitorStateException.
                synchronized (lock) {
                    lock.notifyAll();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(lock, "$lock");
                synchronized (lock) {
                    lock.notifyAll();
                }
                return;
        }
    }

    @Override // uc.FilterType.Callback
    public FilterType unwrap(RequestContext requestContext) {
        // The cast succeeds only when lock holds a FilterType, such as one passed to the second
        // constructor; anything else throws ClassCastException.
        return (FilterType) this.lock;
    }

    public LockNotifier(FilterType filterType) {
        this.mode = 2;
        this.lock = filterType;
    }
}
