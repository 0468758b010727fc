/*
 * Builds a ValueAdapter for the requested type token, given the Gson instance.
 */
package v7;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> ValueAdapter<T> create(Gson config, TypeToken<T> type);
}
