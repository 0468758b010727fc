/*
 * Appends the value for key, the separator, then the value for valueKey; an absent key appends the
 * text null.
 */
package app.filter;

import java.util.Map;

public final class MapPairAppender {
    public static void appendMapPair(Map params, String key, StringBuilder builder, String separator, String valueKey) {
        builder.append(params.get(key));
        builder.append(separator);
        builder.append(params.get(valueKey));
    }
}
