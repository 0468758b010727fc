// Stand-in for Guava Sets.ImprovedAbstractSet, the parent of MapKeySet.
package app.hashing;

import java.util.AbstractSet;

/**
 * Keeps AbstractSet's removeAll and retainAll, which Guava's class overrides.
 */
public abstract class BaseSet<E> extends AbstractSet<E> {
}
