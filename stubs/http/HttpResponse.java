/** Stand-in for retrofit2.Response with a String body. */

package http;

public final class HttpResponse {
    private final String body;

    public HttpResponse(String body) {
        this.body = body;
    }

    public String body() {
        return body;
    }
}
