/*
 * Appends the percent-encoded label, then prefix, the raw map value for key and suffix; only label
 * is encoded.
 */
package app.filter;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class UrlQueryBuilder {
    public static void appendEncodedQuery(String label, StringBuilder builder, String prefix, Map params, String key, String suffix) throws UnsupportedEncodingException {
        builder.append(AliyunRequestSigner.percentEncode(label));
        builder.append(prefix);
        builder.append(params.get(key));
        builder.append(suffix);
    }
}
