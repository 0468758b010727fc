/*
 * Puts two string pairs into the given JSONObject, mutating it, and returns its serialized JSON
 * text.
 */
package app.filter;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPairs {
    public static String putPairsToString(JSONObject obj, String key1, String value1, String key2, String value2) throws JSONException {
        obj.put(key1, value1);
        obj.put(key2, value2);
        return obj.toString();
    }
}
