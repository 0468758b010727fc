/*
 * Appends a random UUID and suffix to sb and returns the builder's whole text.
 */
package app.filter;

import java.util.UUID;

public final class UuidStrings {
    public static String appendUniqueId(StringBuilder sb, String suffix) {
        sb.append(UUID.randomUUID());
        sb.append(suffix);
        return sb.toString();
    }
}
