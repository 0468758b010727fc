/*
 * Both equals and hashCode throw a NullPointerException on every call.
 */
package collect;

public final class OpaqueKey {

	@Override
	public final boolean equals(Object obj) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
