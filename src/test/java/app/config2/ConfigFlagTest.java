/*
 * Checks that BooleanFlag and LongFlag take their default as value from the given ConfigSource,
 * and refuse a source that names both or neither of a file and a URI.
 */
package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import common.ConfigSource;

import org.junit.Test;

public class ConfigFlagTest {
    @Test
    public void flagsTakeTheirDefaultFromOneSource() {
        ConfigSource prefs = new ConfigSource("flags", null, "p:", ":s");
        assertEquals(Boolean.TRUE, new BooleanFlag(prefs, "ads", true).value);
        ConfigSource provider = new ConfigSource(null, Uri.parse("content://flags"), "", "");
        assertEquals(Long.valueOf(42), new LongFlag(provider, "limit", 42L).value);
    }

    @Test
    public void sourceMustBeExactlyOneOfFileOrUri() {
        assertThrows(IllegalArgumentException.class,
                () -> new BooleanFlag(new ConfigSource(null, null, "", ""), "k", false));
        assertThrows(IllegalArgumentException.class,
                () -> new LongFlag(new ConfigSource("f", Uri.parse("content://f"), "", ""), "k", 1L));
    }
}
