// Stand-in for the AutoValue builder SettingsKey copies its fields from.
package config;

public final class SettingsKeyBuilder {
    public Object settings;
    public Object count;
}
