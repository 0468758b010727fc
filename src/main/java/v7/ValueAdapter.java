/*
 * Base contract for streaming one value of type T to and from JSON tokens; NullSafeAdapter wraps
 * implementations of it.
 */
package v7;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class ValueAdapter<T> {

    public abstract void write(JsonWriter out, T value) throws IOException;

    public abstract T read(JsonReader in) throws IOException;
}
