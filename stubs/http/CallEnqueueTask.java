/**
 * Stand-in for Retrofit's ExecutorCallbackCall enqueue callback: it reads the body on OkHttp's
 * thread and posts the outcome to the call's executor as FilterTaskRunnable kind 1 (failure) or
 * kind 2 (response), the app's merged copies of Retrofit's trampolines.
 */

package http;

import java.io.IOException;

import app.filter2.FilterTaskRunnable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallEnqueueTask implements Callback {
    public final HttpCall call;
    private final ResponseCallback callback;

    CallEnqueueTask(HttpCall call, ResponseCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call delegate, IOException e) {
        call.callbackExecutor.execute(new FilterTaskRunnable(this, callback, (Throwable) e));
    }

    @Override
    public void onResponse(Call delegate, Response response) {
        HttpResponse body;
        try (response) {
            // Reads the body for any status, whereas Retrofit gives body() null on a non-2xx reply
            // and keeps it in errorBody().
            body = new HttpResponse(response.body().string());
        } catch (IOException e) {
            onFailure(delegate, e);
            return;
        }
        call.callbackExecutor.execute(new FilterTaskRunnable(this, callback, body));
    }
}
