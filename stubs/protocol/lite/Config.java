// Stand-in for the generated lite message that ConfigBuilder builds (no fields are used).
package protocol.lite;

public final class Config {
    private static final Config DEFAULT_INSTANCE = new Config();

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
