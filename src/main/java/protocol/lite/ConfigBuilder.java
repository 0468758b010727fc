/*
 * Builds Config messages; both constructors start from Config's default instance, and the tag
 * argument does not change that.
 */
package protocol.lite;

import support.ConstructorTag;

public final class ConfigBuilder extends GeneratedLiteBuilder<Config, ConfigBuilder> {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }

    public ConfigBuilder(ConstructorTag tag) {
        super(Config.getDefaultInstance());
    }
}
