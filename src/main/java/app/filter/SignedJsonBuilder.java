/*
 * Puts label under param, then puts signatureInput joined with a fresh random UUID under
 * outputKey; uuidName only labels the null check.
 */
package app.filter;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SignedJsonBuilder {
    public static void putSignedValue(JSONObject json, String param, String label, String uuidName, String signatureInput, String outputKey) throws JSONException {
        json.put(param, label);
        UUID uuid = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuid, uuidName);
        json.put(outputKey, Intrinsics.stringPlus(signatureInput, uuid));
    }
}
