package v7;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import c8.JsonParseError;
import c8.JsonReader;
import c8.JsonWriter;

/**
 * Reads and writes a single JSON value of type T through a streaming reader and writer.
 */
public abstract class ValueAdapter<T> {

    public abstract void write(JsonWriter out, T value) throws IOException;

    public abstract T read(JsonReader in) throws JsonParseError, MalformedURLException, UnknownHostException;
}
