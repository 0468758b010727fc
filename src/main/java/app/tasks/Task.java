/*
 * Holds the outcome of one piece of work. Only one of setResult or setException may succeed, and
 * it marks the task complete under the lock; the listener queue is then flushed outside the lock.
 * getResult, isSuccessful and notifyIfComplete read the same state under the lock.
 */
package app.tasks;

import support.ListenerQueue;

public final class Task<ResultT> {
    public final ListenerQueue listeners;
    public final Object lock = new Object();
    public Exception exception;
    public boolean complete;
    public ResultT result;

    /**
     * A second call to either setter throws IllegalStateException before reaching the flush, so
     * listeners are not flushed again.
     */
    public final void setResult(ResultT result) {
        synchronized (lock) {
            if (!complete) {
                complete = true;
                this.result = result;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        this.listeners.flush(this);
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            if (!complete) {
                complete = true;
                this.exception = exception;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        this.listeners.flush(this);
    }

    public final ResultT getResult() {
        synchronized (this.lock) {
            if (complete) {
                if (this.exception == null) {
                    return this.result;
                } else {
                    // A stored exception surfaces as a TaskExecutionException that wraps it, so a
                    // failed task never returns a result here.
                    throw new TaskExecutionException(this.exception);
                }
            } else {
                throw new IllegalStateException("Task is not yet complete");
            }
        }
    }

    /**
     * Flushes the listener queue again, but only if the task has completed; a pending task is left
     * untouched.
     */
    public final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!complete) {
                return;
            }
        }
        this.listeners.flush(this);
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            if (complete && this.exception == null) {
                return true;
            } else {
                return false;
            }
        }
    }

    public Task() {
        this.listeners = new ListenerQueue();
    }
}
