package http;

/** Stand-in for retrofit2.Callback. */
public interface ResponseCallback {
    void onFailure(HttpCall call, Throwable t);

    void onResponse(HttpCall call, HttpResponse response);
}
