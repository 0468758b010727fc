// Stand-in for the read-only string list DetectorConfig holds as tags (no members are used).
package collect;

public final class ReadOnlyList<E> {
}
