package app.filter;

import java.util.List;

import ea.BooleanHolder;
import l5.QueryParamAppender;
import s4.KotlinIntrinsics;

/**
 * Records whether a returned list had any items, then wakes the threads waiting on lock.
 */
public final class NonEmptyListNotifier implements QueryParamAppender {
    public final BooleanHolder result;
    public final Object lock;

    public NonEmptyListNotifier(BooleanHolder result, Object obj) {
        this.result = result;
        this.lock = obj;
    }

    @Override // l5.QueryParamAppender
    public final void onSuccess(Object obj) {
        BooleanHolder booleanHolder = this.result;
        Object obj2 = this.lock;
        List list = (List) obj;
        KotlinIntrinsics.checkNotNullParameter(booleanHolder, "$result");
        KotlinIntrinsics.checkNotNullParameter(obj2, "$lock");
        // An empty list leaves result untouched, so it keeps whatever value it had before.
        if (list.size() != 0) {
            booleanHolder.value = true;
        }
        synchronized (obj2) {
            obj2.notifyAll();
            return;
        }
    }
}
