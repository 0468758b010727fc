package app.filter;

import java.util.List;

import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records whether a returned list had any items, then wakes the threads waiting on lock.
 */
public final class NonEmptyListNotifier implements OnSuccessListener {
    public final Ref.BooleanRef result;
    public final Object lock;

    public NonEmptyListNotifier(Ref.BooleanRef result, Object obj) {
        this.result = result;
        this.lock = obj;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        Ref.BooleanRef booleanHolder = this.result;
        Object obj2 = this.lock;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(booleanHolder, "$result");
        Intrinsics.checkNotNullParameter(obj2, "$lock");
        // An empty list leaves result untouched, so it keeps whatever value it had before.
        if (list.size() != 0) {
            booleanHolder.element = true;
        }
        synchronized (obj2) {
            obj2.notifyAll();
            return;
        }
    }
}
