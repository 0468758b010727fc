// Stand-in for PermissionsDispatcher's GrantableRequest.
package permissions.dispatcher;

public interface GrantableRequest {
    /** Runs the request's action once the permission is granted. */
    void grant();
}
