/*
 * Checks AliyunRequestSigner's three parts: percentEncode; signedQuery, which must sort, encode
 * and HMAC-SHA1-sign the parameters exactly as the test rebuilds them by hand; and
 * parseComicResponse, which turns a JSON answer into a FilterResultData.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signature and percent-encoding rules, and how an answer is read. */
@RunWith(RobolectricTestRunner.class)
public class AliyunRequestSignerTest {
    @Test
    public void percentEncodeFollowsTheSignatureRules() throws Exception {
        // A space becomes %20, the characters * + and / are escaped, ~ stays, and é becomes its
        // two UTF-8 bytes.
        assertEquals("a%20b%2Ac~d%2Be%2F%C3%A9", AliyunRequestSigner.percentEncode("a b*c~d+e/é"));
    }

    @Test
    public void signedQuerySortsEncodesAndSigns() throws Exception {
        JSONObject params = new JSONObject().put("Timestamp", "2024-01-02T03:04:05Z").put("Action", "Style")
                .put("StyleUrl", "https://cdn.example/style/1.png");
        String canonical = "Action=Style&StyleUrl=https%3A%2F%2Fcdn.example%2Fstyle%2F1.png&Timestamp=2024-01-02T03%3A04%3A05Z";
        Mac mac = Mac.getInstance("HmacSHA1");
        // The HMAC key is the secret followed by '&'.
        mac.init(new SecretKeySpec("secret&".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(
                ("POST&%2F&" + AliyunRequestSigner.percentEncode(canonical)).getBytes(StandardCharsets.UTF_8)));
        assertEquals(canonical + "&Signature=" + AliyunRequestSigner.percentEncode(signature),
                AliyunRequestSigner.signedQuery("POST", params, "secret"));
    }

    @Test
    public void answersAreReadRelativeToTheApi() {
        FilterResultData ok = AliyunRequestSigner.parseComicResponse("http://localhost:1/api/",
                "{\"RequestId\":\"r\",\"Data\":{\"ImageURL\":\"result/a.png\"}}");
        assertTrue(ok.success);
        // A relative ImageURL is resolved against the API base.
        assertEquals("http://localhost:1/api/result/a.png", ok.imageUrl);
        assertFalse(AliyunRequestSigner.parseComicResponse("http://localhost:1/",
                "{\"RequestId\":\"r\",\"Code\":\"InvalidImage\",\"Message\":\"m\"}").success);
        // A body that is not JSON gives an unsuccessful result instead of an exception.
        assertFalse(AliyunRequestSigner.parseComicResponse("http://localhost:1/", "<html>").success);
    }
}
