// Stand-in for TimingConfig's generated Builder (dynamicMethod(5) makes one; no members are used).
package protocol.lite;

public final class TimingConfigBuilder {
}
