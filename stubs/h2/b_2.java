// Stand-in for Coil's ComponentRegistry (obfuscated h2.b_2): the image loader's interceptors, mappers, fetchers and decoders.
package h2;

import java.util.List;

public final class b_2 {
    /** The last argument is Kotlin's DefaultConstructorMarker, unused. */
    public b_2(List<?> interceptors, List<?> mappers, List<?> fetchers, List<?> decoders, Object marker) {
    }
}
