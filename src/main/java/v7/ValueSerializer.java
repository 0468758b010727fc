package v7;

import java.lang.reflect.Type;

/**
 * Turns a value of type T into a JsonNode tree, given its declared type.
 */
public interface ValueSerializer<T> {
   JsonNode serialize(T src, Type typeOfSrc, SerializationContext context);
}
