/** Stand-in for retrofit2.Callback. */

package http;

public interface ResponseCallback {
    void onFailure(HttpCall call, Throwable t);

    void onResponse(HttpCall call, HttpResponse response);
}
