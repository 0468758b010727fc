// Stand-in for the compiler-made helper behind Firebase KTX `logEvent(name) { param(key, value) }`:
// a ParametersBuilder holding one string parameter.
package params;

import com.google.firebase.analytics.ktx.ParametersBuilder;

public final class BundleFactory {
    public static ParametersBuilder create(int flags, Object marker, String key, String value) {
        ParametersBuilder builder = new ParametersBuilder();
        builder.param(key, value);
        return builder;
    }
}
