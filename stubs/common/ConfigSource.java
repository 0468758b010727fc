// Stand-in for Phenotype's PhenotypeFlag.Factory: where flags are read from (a SharedPreferences
// file name or a ContentProvider URI) and the prefix and suffix of their key names.
package common;

import android.net.Uri;

public final class ConfigSource {
    public final String prefsFileName;
    public final Uri contentUri;
    public final String prefix;
    public final String suffix;

    public ConfigSource(String prefsFileName, Uri contentUri, String prefix, String suffix) {
        this.prefsFileName = prefsFileName;
        this.contentUri = contentUri;
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
