/*
 * Key object copied from a SettingsKeyBuilder's settings and count. Equality and hashing run over
 * those two fields plus two fixed null slots, so two keys are equal exactly when both settings and
 * count match, with nulls included.
 */
package collect;

import java.util.Arrays;
import java.util.Objects;

import config.SettingsKeyBuilder;

public final class SettingsKey {
    public final Settings settings;
    public final Integer count;

    public SettingsKey(SettingsKeyBuilder keyBuilder) {
        // The builder's values are cast as they are copied, so a value of the wrong type fails
        // here with ClassCastException.
        this.settings = (Settings) keyBuilder.settings;
        this.count = (Integer) keyBuilder.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsKey)) {
            return false;
        }
        SettingsKey that = (SettingsKey) obj;
        // The two remaining key parts are always null.
        if (Objects.equals(this.settings, that.settings)
            && Objects.equals(this.count, that.count)
            && Objects.equals(null, null)
            && Objects.equals(null, null)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four slots that equals compares; each trailing null contributes 0 to
        // Arrays.hashCode.
        return Arrays.hashCode(new Object[] {this.settings, this.count, null, null});
    }
}
