// Stand-in for the AutoValue builder EncodingConfig copies its fields from.
package config;

public final class ConfigValues {
    public Object primaryConfig;
    public Object secondaryConfig;
    public Object enabled;
    public Object sourceConfig;
    public Object mode;
    public Object fallback;
}
