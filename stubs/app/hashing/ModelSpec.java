// Stand-in for an ML Kit log message that ParsedFields holds (no members are used).
package app.hashing;

public final class ModelSpec {
}
