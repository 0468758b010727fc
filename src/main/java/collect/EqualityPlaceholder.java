/*
 * Final class with its own equals and hashCode overrides, cast to by ProtoEncoder1.encode.
 */
package collect;

public final class EqualityPlaceholder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
