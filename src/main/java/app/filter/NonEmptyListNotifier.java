/*
 * Records into a shared BooleanRef whether the task's result list is non-empty, then wakes every
 * thread waiting on lock.
 */
package app.filter;

import java.util.List;

import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyListNotifier implements OnSuccessListener {
    public final Ref.BooleanRef result;
    public final Object lock;

    public NonEmptyListNotifier(Ref.BooleanRef result, Object lock) {
        this.result = result;
        this.lock = lock;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object found) {
        List list = (List) found;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(lock, "$lock");
        // Only ever sets true, never false, so the caller's initial value stands for an empty
        // list.
        if (list.size() != 0) {
            result.element = true;
        }
        // The flag is written before the monitor is taken, but a waiter still sees it because the
        // write precedes this release of the lock it reacquires.
        synchronized (lock) {
            lock.notifyAll();
            return;
        }
    }
}
