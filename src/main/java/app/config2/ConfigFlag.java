/*
 * Base for typed config flags. The constructor checks that the ConfigSource names exactly one
 * backend, either a SharedPreferences file or a content URI, and then keeps the given default as
 * the flag's value.
 */
package app.config2;

import android.annotation.SuppressLint;
import android.content.Context;

import common.ConfigSource;

public abstract class ConfigFlag<T> {

    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext = null;
    public static final Object LOCK = new Object();
    public final T value;

    public ConfigFlag(ConfigSource configSource, String str, Object t, LongFlag longFlag) {
        String str2 = (String) configSource.prefsFileName;
        // Both null and both set are rejected with IllegalArgumentException, so exactly one of the
        // two must be given.
        if (str2 == null && configSource.contentUri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        if (str2 != null && configSource.contentUri != null) {
            throw new IllegalArgumentException("Must pass one of SharedPreferences file name or ContentProvider URI");
        }
        // The prefixed and suffixed key names are built but not kept.
        String valueOf = String.valueOf((String) configSource.prefix);
        String valueOf2 = String.valueOf(str);
        valueOf2.length();
        valueOf.concat(valueOf2);
        String valueOf3 = String.valueOf((String) configSource.suffix);
        String valueOf4 = String.valueOf(str);
        valueOf4.length();
        valueOf3.concat(valueOf4);
        // Unchecked cast: a value of the wrong type only fails where value is later used as T.
        this.value = (T) t;
    }
}
