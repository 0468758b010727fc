// Stand-in for Gson JsonReader, reading JSON text: the kind of the next value, and a null.
package c8;

public class JsonReader {
    private final String json;
    private int pos;

    public JsonReader(String json) {
        this.json = json;
    }

    public JsonToken peek() {
        while (pos < json.length() && Character.isWhitespace(json.charAt(pos))) {
            pos++;
        }
        if (pos == json.length()) {
            return JsonToken.END_DOCUMENT;
        }
        char c = json.charAt(pos);
        switch (c) {
            case '[': return JsonToken.BEGIN_ARRAY;
            case ']': return JsonToken.END_ARRAY;
            case '{': return JsonToken.BEGIN_OBJECT;
            case '}': return JsonToken.END_OBJECT;
            case '"': return JsonToken.STRING;
            case 't': case 'f': return JsonToken.BOOLEAN;
            case 'n': return JsonToken.NULL;
            default: return JsonToken.NUMBER;
        }
    }

    public void nextNull() {
        if (peek() != JsonToken.NULL || !json.startsWith("null", pos)) {
            throw new IllegalStateException("Expected null at " + pos);
        }
        pos += 4;
    }
}
