/*
 * A key-value entry fixed at construction: getKey and getValue return the final fields, either of
 * which may be null, and setValue always throws UnsupportedOperationException.
 */
package collect;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableEntry<K, V> extends LoggerKey<K, V> implements Serializable {
    @NullableDecl
    public final K key;
    @NullableDecl
    public final V value;

    @Override
    public final V setValue(V value) {
        // Always throws, even when the new value equals the current one, so the entry can never be
        // changed through this method.
        throw new UnsupportedOperationException();
    }

    public ImmutableEntry(@NullableDecl K k, @NullableDecl V v) {
        this.key = k;
        this.value = v;
    }

    @NullableDecl
    @Override
    public final K getKey() {
        return this.key;
    }

    @NullableDecl
    @Override
    public final V getValue() {
        return this.value;
    }
}
