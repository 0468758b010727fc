// Stand-in for Gson MalformedJsonException: the reader's parse error.
package c8;

import java.io.IOException;

public class JsonParseError extends IOException {
    public JsonParseError(String message) {
        super(message);
    }
}
