// Stand-in for an ML Kit log message that EncodingConfig holds (no members are used).
package app.hashing;

public final class ProtoFieldN7 {
}
