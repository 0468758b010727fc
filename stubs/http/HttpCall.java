/**
 * Stand-in for Retrofit's ExecutorCallbackCall over an OkHttp call (cancelable is its delegate):
 * enqueue runs the call and hands the outcome to the callback through callbackExecutor.
 */

package http;

import java.util.concurrent.Executor;

import okhttp3.Call;

public final class HttpCall {
    public final Call cancelable;
    final Executor callbackExecutor;

    public HttpCall(Call delegate, Executor callbackExecutor) {
        this.cancelable = delegate;
        this.callbackExecutor = callbackExecutor;
    }

    public void enqueue(ResponseCallback callback) {
        // No null check on callback, unlike Retrofit's enqueue.
        cancelable.enqueue(new CallEnqueueTask(this, callback));
    }
}
