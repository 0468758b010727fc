/**
 * Stand-in for a library component factory that LockNotifier's third form implements; nothing
 * on the app's paths calls it.
 */

package uc;

public interface FilterType {
    interface Callback {
        FilterType unwrap(RequestContext requestContext);
    }
}
