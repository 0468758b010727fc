/*
 * Wraps params.get(key) between prefix and suffix in builder; an absent key appends "null".
 */
package app.filter;

import java.util.Map;

public final class MapQueryAppender {
    public static void appendMapValue(StringBuilder builder, String prefix, Map params, String key, String suffix) {
        builder.append(prefix);
        builder.append(params.get(key));
        builder.append(suffix);
    }
}
