// Stand-in for protobuf-lite Internal: its UTF-8 charset.
package protocol.lite;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class InternalSupport {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private InternalSupport() {
    }
}
