/*
 * Bridges a finished Task to one listener by running a callback runnable on a supplied executor.
 * The constructor overload fixes the kind. A CompletionListener is told of every completion, a
 * FailureListener only when the task is not successful, and a ComicResultFactory only when it is.
 * onComplete checks the listener under the lock, then hands the work to the executor outside the
 * lock, so the listener runs on the executor's thread rather than on the completing one.
 */
package app.tasks;

import dispatch.SuccessCallbackRunnable;

import java.util.concurrent.Executor;

import notify.CompleteCallbackRunnable;

public final class CompletionDispatcher<ResultT> implements CompletionHandler<ResultT> {
    /**
     * 0 means CompletionListener, 1 means FailureListener and 2 means ComicResultFactory; only the
     * constructors set it.
     */
    public final int kind;
    /**
     * Guards reads of the listener here and in ReferenceCleaner, which takes the lock again while
     * calling onFailure.
     */
    public final Object lock;
    public final java.util.concurrent.Executor executor;
    public final Object listener;

    @Override
    public final void onComplete(final Task task) {
        switch (kind) {
            case 1:
                if (!task.isSuccessful()) {
                    final CompletionDispatcher self = this;
                    synchronized (self.lock) {
                        if ((FailureListener) this.listener == null) {
                            return;
                        }
                    }
                    CompletionDispatcher self2 = this;
                    // In its dispatcher mode, ReferenceCleaner re-reads the listener and the
                    // task's exception before calling onFailure.
                    self2.executor.execute(new ReferenceCleaner(this, task));
                    return;
                }
                return;
            case 2:
                if (task.isSuccessful()) {
                    final CompletionDispatcher self8 = this;
                    synchronized (self8.lock) {
                        if ((ComicResultFactory) this.listener == null) {
                            return;
                        }
                    }
                    CompletionDispatcher self9 = this;
                    self9.executor.execute(new SuccessCallbackRunnable(this, task));
                    return;
                }
                return;
            default:
                final CompletionDispatcher self16 = this;
                synchronized (self16.lock) {
                    if ((CompletionListener) this.listener == null) {
                        return;
                    }
                }
                CompletionDispatcher self17 = this;
                self17.executor.execute(new CompleteCallbackRunnable(this, task));
        }
    }

    public CompletionDispatcher(Executor executor, CompletionListener listener) {
        kind = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public CompletionDispatcher(Executor executor, FailureListener listener) {
        kind = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public CompletionDispatcher(Executor executor, ComicResultFactory listener) {
        kind = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
