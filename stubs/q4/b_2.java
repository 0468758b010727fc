// Stand-in for Play services' ObjectWrapper: wraps one object (a) to pass it across a binder call.
package q4;

public final class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
