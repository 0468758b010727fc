// Stand-in for PermissionsDispatcher's GrantableRequest (obfuscated hd.a_2).
package hd;

public interface a_2 {
    /** grant: runs the request's action once the permission is granted. */
    void a();
}
