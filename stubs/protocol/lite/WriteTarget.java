// Stand-in for Flogger MetadataKey: the key a handler is given (no members are used).
package protocol.lite;

public class WriteTarget<T> {
}
