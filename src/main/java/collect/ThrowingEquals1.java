package collect;

// Equality and hashing always fail with a NullPointerException.
public final class ThrowingEquals1
{
    @Override
    public final boolean equals(final Object other) {
        // Throwing null raises a NullPointerException, so equality checks on instances cannot
        // succeed.
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
