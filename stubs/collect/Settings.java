// Stand-in for the settings message a SettingsKey holds (no members are used).
package collect;

public final class Settings {
}
