package uc;

/** Stand-in for the component container handed to uc.FilterType.Callback. */
public interface RequestContext {
}
