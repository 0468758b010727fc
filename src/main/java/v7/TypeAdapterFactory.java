package v7;

import b8.TypeToken;

/**
 * Builds an adapter for the requested type under the given config.
 */
public interface TypeAdapterFactory {
    <T> ValueAdapter<T> create(JsonConfig config, TypeToken<T> type);
}
