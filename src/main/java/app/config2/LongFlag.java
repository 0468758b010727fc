package app.config2;

import common.ConfigSource;

/**
 * Long-valued flag; like BooleanFlag, the long becomes the flag's value and str is the key name.
 */
public final class LongFlag extends ConfigFlag<Long> {
    public LongFlag(ConfigSource configSource, String str, Long l) {
        super(configSource, str, l, null);
    }
}
