package app.config2;

/**
 * Long-valued flag whose only constructor passes no source, key or default.
 */
public final class LongFlag extends ConfigFlag<Long> {
    protected LongFlag() {
        super(null, null, null, null);
    }
}
