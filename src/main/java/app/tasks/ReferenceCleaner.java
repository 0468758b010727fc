/*
 * Runnable with two jobs, chosen by the constructor. When built from a dispatcher and a task, it
 * delivers the task's exception to the dispatcher's FailureListener while holding the dispatcher
 * lock. When built from a reference queue and a set, it blocks on the queue; for each reference
 * returned, it removes the reference from its tracking collection, clears it and runs its cleanup
 * action, until the set is empty.
 */
package app.tasks;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import ref.TrackedReference;

public final class ReferenceCleaner implements Runnable {
    public final int kind;
    public final Object referenceSet;
    public final Object queueOrTask;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                CompletionDispatcher dispatcher = (CompletionDispatcher) this.referenceSet;
                synchronized (dispatcher.lock) {
                    if ((FailureListener) dispatcher.listener != null) {
                        FailureListener listener = (FailureListener) dispatcher.listener;
                        Task task = (Task) this.queueOrTask;
                        Exception exception;
                        // The exception is read under the task's own lock, the same lock Task
                        // holds when it writes the field.
                        synchronized (task.lock) {
                            exception = task.exception;
                        }
                        listener.onFailure(exception);
                    }
                }
                break;
            default:
                ReferenceQueue referenceQueue = (ReferenceQueue) this.queueOrTask;
                Set referenceSet = (Set) this.referenceSet;
                // The emptiness check runs before each blocking remove, so the loop can end only
                // when the set is found empty. An interrupt is swallowed and the wait resumes.
                while (!referenceSet.isEmpty()) {
                    try {
                        TrackedReference reference = (TrackedReference) referenceQueue.remove();
                        if (reference.references.remove(reference)) {
                            reference.clear();
                            reference.cleanup.run();
                        }
                    } catch (final InterruptedException unused) {
                        continue;
                    }
                }
        }
    }

    public ReferenceCleaner(ReferenceQueue referenceQueue, Set set) {
        kind = 1;
        this.queueOrTask = referenceQueue;
        this.referenceSet = set;
    }

    public ReferenceCleaner(CompletionDispatcher dispatcher, Task task) {
        kind = 0;
        this.referenceSet = dispatcher;
        this.queueOrTask = task;
    }
}
