// Stand-in for the marker type of ConfigBuilder's second constructor (no members are used).
package support;

public final class ConstructorTag {
}
