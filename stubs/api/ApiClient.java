// Stand-in for Play services' GoogleApiClient callbacks: ConnectionCallback (ConnectionCallbacks)
// and FailureListener (OnConnectionFailedListener).
package api;

public final class ApiClient {
    public interface ConnectionCallback {
    }

    public interface FailureListener {
    }
}
