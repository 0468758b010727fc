/*
 * Boolean flag whose given Boolean becomes the flag's value; no LongFlag is passed up.
 */
package app.config2;

import common.ConfigSource;

public final class BooleanFlag extends ConfigFlag<Boolean> {
    public BooleanFlag(ConfigSource configSource, String str, Boolean bool) {
        super(configSource, str, bool, null);
    }
}
