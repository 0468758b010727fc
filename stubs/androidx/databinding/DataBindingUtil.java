// Stand-in for the data binding runtime's DataBindingUtil: the mapper it holds.
package androidx.databinding;

/**
 * mapper is the app's generated root mapper, androidx.databinding.DataBinderMapperImpl, loaded by name
 * as the runtime library finds the app's generated class.
 */
public final class DataBindingUtil {
    static final DataBinderMapper mapper = load();

    private static DataBinderMapper load() {
        try {
            return (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
