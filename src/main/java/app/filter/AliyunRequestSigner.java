/*
 * Builds the signed query string for a vision API call and turns the API's JSON answer into a
 * FilterResultData. signedQuery encodes every parameter, joins them in name order, and encodes
 * that joined string once more to make the string to sign. It then appends the HMAC-SHA1 signature
 * as the last parameter. Neither method keeps state between calls.
 */
package app.filter;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/** Signs vision API requests (RPC signature 1.0, HMAC-SHA1) and reads their answers. */
public final class AliyunRequestSigner {
    /** URL-encodes s as the signature wants it: space as %20, * as %2A, ~ left as is. */
    public static String percentEncode(String s) throws UnsupportedEncodingException {
        // URLEncoder uses form encoding, which differs from the signature's encoding in exactly
        // these three characters. A literal + in s has already become %2B, so the first replace
        // only changes spaces. Example: "a b*~" gives "a+b*%7E", then "a%20b%2A~".
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /**
     * The query string of a request with these parameters: the parameters sorted by name, then
     * Signature = Base64(HMAC-SHA1(secret + "&", method + "&%2F&" + encoded query)).
     */
    public static String signedQuery(String method, JSONObject params, String secret)
            throws UnsupportedEncodingException, JSONException, GeneralSecurityException {
        // A TreeMap keeps the keys sorted, which gives the name order the signature needs; every
        // entry of params is signed, so all fields must be in params before this call.
        Map<String, String> encoded = new TreeMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            encoded.put(key, percentEncode(params.getString(key)));
        }
        StringBuilder query = new StringBuilder();
        for (String key : encoded.keySet()) {
            UrlQueryBuilder.appendEncodedQuery(key, query, "=", encoded, key, "&");
        }
        query.setLength(query.length() - 1);
        Map<String, String> parts = new HashMap<>();
        parts.put("method", method);
        // The joined query is encoded a second time here, so for the query a=x%20y&b=2 the string
        // to sign ends in a%3Dx%2520y%26b%3D2.
        parts.put("query", percentEncode(query.toString()));
        StringBuilder stringToSign = new StringBuilder();
        MapPairAppender.appendMapPair(parts, "method", stringToSign, "&" + percentEncode("/") + "&", "query");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec((secret + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = android.util.Base64.encodeToString(
                mac.doFinal(stringToSign.toString().getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
        MapQueryAppender.appendMapValue(query, "&Signature=", Collections.singletonMap("Signature", percentEncode(signature)), "Signature", "");
        return query.toString();
    }

    /**
     * Reads an answer of the API at url: success when it holds Data.ImageURL, which is taken
     * relative to url. An error answer ({"Code", "Message"}) or a body that is not JSON fails.
     */
    public static FilterResultData parseComicResponse(String url, String body) {
        FilterResultData result = new FilterResultData();
        try {
            JSONObject data = new JSONObject(body).optJSONObject("Data");
            // A body without Data.ImageURL leaves success false, the default; an absolute ImageURL
            // is kept as is, and a relative one is resolved against url.
            if (data != null && data.has("ImageURL")) {
                result.imageUrl = URI.create(url).resolve(data.getString("ImageURL")).toString();
                result.success = true;
            }
        } catch (JSONException e) {
            result.success = false;
        }
        return result;
    }
}
