package app.hashing;

/**
 * Instances cannot serve as hash keys or be compared, since both methods throw.
 */
public final class KeyHolder {
    // Always throws a NullPointerException.
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }
}
