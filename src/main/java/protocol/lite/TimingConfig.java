/*
 * Lite protocol message holding timing settings: flags, a timeout, a start time, an interval and a
 * list of long values. Its default instance is registered for the class when the class loads.
 * dynamicMethod dispatches on what - 1: case 0 returns byte 1, case 2 builds the RawMessageInfo,
 * cases 3 and 4 create a new message and a new builder, case 5 returns the default instance, and
 * every other case returns null.
 */
package protocol.lite;

public final class TimingConfig extends GeneratedLiteMessage<TimingConfig, TimingConfigBuilder> implements LiteMessageOrBuilder {
    private static final TimingConfig DEFAULT_INSTANCE = new TimingConfig();
    private int flags;
    private long timeoutMicros = 1000000;
    private long startTime;
    private long intervalMicros = 1;
    /**
     * Starts as the shared Equality.EMPTY list.
     */
    private LongList values = Equality.EMPTY;

    static {
        GeneratedLiteMessage.registerDefaultInstance(TimingConfig.class, DEFAULT_INSTANCE);
    }

    public static TimingConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getIntervalMicros() {
        return this.intervalMicros;
    }

    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimingConfig();
            case 4:
                return new TimingConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Reads element 0 of values through Equality.getLong, so values must be an Equality.
     */
    public final long getFirstValue() {
        return ((Equality) this.values).getLong(0);
    }

    public static TimingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
