/** Stand-in for the component container handed to uc.FilterType.Callback. */

package uc;

public interface RequestContext {
}
