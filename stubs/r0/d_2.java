// Stand-in for the data binding runtime's DataBindingUtil mapper holder (obfuscated r0.d_2).
package r0;

/**
 * a is the app's generated root mapper, androidx.databinding.DataBinderMapperImpl, loaded by name
 * as the runtime library finds the app's generated class.
 */
public final class d_2 {
    public static final b_2 a = load();

    private static b_2 load() {
        try {
            return (b_2) Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
