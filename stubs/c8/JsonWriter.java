// Stand-in for Gson JsonWriter: writes JSON text to out (only null is written through it here).
package c8;

import java.io.IOException;
import java.io.Writer;

public class JsonWriter {
    private final Writer out;

    public JsonWriter(Writer out) {
        this.out = out;
    }

    public JsonWriter nullValue() throws IOException {
        out.write("null");
        return this;
    }
}
