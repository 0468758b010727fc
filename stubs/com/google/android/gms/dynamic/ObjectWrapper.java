// Stand-in for Play services' ObjectWrapper: wraps one object to pass it across a binder call.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T value) {
        this.wrapped = value;
    }
}
