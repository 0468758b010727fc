// Stand-in for Coil's ComponentRegistry: the image loader's interceptors, mappers, fetchers and decoders.
package coil;

import java.util.List;

/**
 * The constructor keeps none of the lists, while Coil's registry holds them for the loader.
 */
public final class ComponentRegistry {
    /** The last argument is Kotlin's DefaultConstructorMarker, unused. */
    public ComponentRegistry(List<?> interceptors, List<?> mappers, List<?> fetchers, List<?> decoders, Object marker) {
    }
}
