/*
 * Checks that NullSafeAdapter reads and writes JSON null itself, and hands only non-null values on
 * to the delegate it wraps.
 */
package v7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NullSafeAdapterTest {

    /** Records what reaches it; reads answer with the next token's kind. */
    static final class Recording extends ValueAdapter<Object> {
        /**
         * Every value that reaches write(), in order; write() produces no JSON output at all.
         */
        final List<Object> written = new ArrayList<>();

        @Override
        public void write(JsonWriter out, Object value) {
            written.add(value);
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            // Peeks without consuming, so the test can see which token reached the delegate.
            return in.peek();
        }
    }

    @Test
    public void nullsStopAtTheAdapterAndValuesReachTheDelegate() throws IOException {
        Recording delegate = new Recording();
        NullSafeAdapter adapter = new NullSafeAdapter(delegate);

        JsonReader nullThenEnd = new JsonReader(new StringReader(" null "));
        // The adapter consumes the null token itself; the delegate would have returned a token
        // kind, not null.
        assertNull(adapter.read(nullThenEnd));
        // The null token was consumed.
        assertEquals(JsonToken.END_DOCUMENT, nullThenEnd.peek());
        // A non-null value goes to the delegate, which reports the STRING token it was handed.
        assertEquals(JsonToken.STRING, adapter.read(new JsonReader(new StringReader("\"x\""))));

        StringWriter text = new StringWriter();
        JsonWriter out = new JsonWriter(text);
        adapter.write(out, null);
        adapter.write(out, "x");
        // The output holds only the adapter's own "null", because the delegate records "x" without
        // writing it.
        assertEquals("null", text.toString());
        assertEquals(1, delegate.written.size());
        assertEquals("x", delegate.written.get(0));
    }
}
