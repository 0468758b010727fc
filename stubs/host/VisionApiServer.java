/**
 * Stand-in for the vision API server, on loopback at the address of the app's setting
 * (assets/vision_api.properties). It takes POST /?query with the photo (JPEG) as body, where the
 * query holds the RPC common parameters, Action, ImageURL and the action's own parameter, signed
 * with HMAC-SHA1 (signature 1.0). It answers {"RequestId", "Data": {"ImageURL"}} and serves that
 * image at GET /result/...png: the photo transformed by a plain rule per action. Another method, a
 * wrong key or signature, a missing parameter, an unknown action, or a photo under 64 px gives
 * HTTP 400 {"RequestId", "Code", "Message"}.
 */

package host;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class VisionApiServer {
    /** Each action and the parameter it needs ("" for none). */
    private static final Map<String, String> ACTIONS = Map.of("ChangeAge", "Age", "ChangeGender", "Gender",
            "Style", "StyleUrl", "Comic", "AlgoType", "Sketch", "", "HairColor", "Color",
            "LiquifyFace", "", "RetouchSkin", "", "RetouchBody", "");
    private static final String[] COMMON = {"Format", "Version", "AccessKeyId", "SignatureMethod",
            "SignatureVersion", "SignatureNonce", "Timestamp", "Action", "ImageURL", "Signature"};
    private static final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static Properties setting;

    /** Starts the server once; a port already served (from another sandbox of this JVM) is kept. */
    public static synchronized void start(Context context) throws IOException {
        if (server != null) {
            return;
        }
        setting = new Properties();
        try (InputStream in = context.getAssets().open("vision_api.properties")) {
            setting.load(in);
        }
        int port = URI.create(setting.getProperty("base_url")).getPort();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", VisionApiServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && results.containsKey(path)) {
                reply(exchange, 200, "image/png", results.get(path));
                return;
            }
            Map<String, String> params = new TreeMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            String error = "POST".equals(exchange.getRequestMethod()) ? check(params) : "UnsupportedHTTPMethod";
            // The photo is always read from the body, whereas the real service fetches the image
            // at ImageURL; here that parameter only needs to be present and signed.
            BufferedImage photo = error == null ? ImageIO.read(exchange.getRequestBody()) : null;
            if (error == null && (photo == null || Math.max(photo.getWidth(), photo.getHeight()) < 64)) {
                error = "InvalidImage";
            }
            String requestId = UUID.randomUUID().toString();
            if (error != null) {
                reply(exchange, 400, "application/json", ("{\"RequestId\":\"" + requestId + "\",\"Code\":\"" + error
                        + "\",\"Message\":\"The request was refused: " + error + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(transform(params, photo), "png", png);
            String name = "result/" + requestId + ".png";
            results.put("/" + name, png.toByteArray());
            // The reply is always JSON, even when Format asks for XML, which the real endpoint
            // honours.
            reply(exchange, 200, "application/json", ("{\"RequestId\":\"" + requestId + "\",\"Data\":{\"ImageURL\":\""
                    + setting.getProperty("base_url") + name + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The error code for these parameters, or null when the request is well formed and signed. */
    private static String check(Map<String, String> params) throws IOException {
        // Each common parameter is checked only for presence, so Timestamp has no time window,
        // SignatureNonce may repeat, and Version, SignatureMethod and SignatureVersion may hold
        // any value; the real RPC endpoint rejects a stale timestamp, a reused nonce and
        // unsupported values.
        for (String name : COMMON) {
            if (!params.containsKey(name)) {
                return "MissingParameter." + name;
            }
        }
        String needed = ACTIONS.get(params.get("Action"));
        if (needed == null) {
            return "InvalidAction.NotFound";
        }
        if (!needed.isEmpty() && !params.containsKey(needed)) {
            return "MissingParameter." + needed;
        }
        if (!params.get("AccessKeyId").equals(setting.getProperty("access_key_id"))) {
            return "InvalidAccessKeyId.NotFound";
        }
        StringBuilder canonical = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("Signature")) {
                canonical.append(canonical.length() == 0 ? "" : "&").append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((setting.getProperty("access_key_secret") + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(
                    mac.doFinal(("POST&%2F&" + encode(canonical.toString())).getBytes(StandardCharsets.UTF_8)));
            return expected.equals(params.get("Signature")) ? null : "SignatureDoesNotMatch";
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static String encode(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /**
     * ChangeAge tones toward sepia by age, ChangeGender tints blue (1) or pink (0), Style and
     * Comic posterize (4 and 3 levels) and tint by the style or algorithm, Sketch inverts the
     * luminance, HairColor mixes in the colour, LiquifyFace pinches toward the middle column,
     * RetouchSkin smooths and brightens, RetouchBody stretches the upper part down.
     */
    private static BufferedImage transform(Map<String, String> params, BufferedImage photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] in = photo.getRGB(0, 0, w, h, null, 0, w);
        int[] out = new int[w * h];
        String action = params.get("Action");
        String arg = params.getOrDefault(ACTIONS.get(action), "");
        int tint = arg.startsWith("#") ? Integer.parseInt(arg.substring(1), 16) : arg.hashCode() & 0xFFFFFF;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
                int lum = (r * 30 + g * 59 + b * 11) / 100;
                switch (action) {
                    case "ChangeAge": {
                        double t = Integer.parseInt(arg) / 80.0;
                        r = (int) (r + t * (Math.min(255, lum + 40) - r));
                        g = (int) (g + t * (Math.min(255, lum + 20) - g));
                        b = (int) (b + t * (lum - 20 - b));
                        break;
                    }
                    case "ChangeGender":
                        r += "1".equals(arg) ? -30 : 50;
                        b += "1".equals(arg) ? 60 : 20;
                        break;
                    case "Style":
                    case "Comic": {
                        int step = action.equals("Style") ? 85 : 128;
                        r = (r / step * step + (tint >> 16 & 255)) / 2;
                        g = (g / step * step + (tint >> 8 & 255)) / 2;
                        b = (b / step * step + (tint & 255)) / 2;
                        break;
                    }
                    case "Sketch":
                        r = g = b = 255 - lum;
                        break;
                    case "HairColor":
                        r = (r + (tint >> 16 & 255)) / 2;
                        g = (g + (tint >> 8 & 255)) / 2;
                        b = (b + (tint & 255)) / 2;
                        break;
                    case "LiquifyFace": {
                        double d = (x - w / 2.0) / (w / 2.0);
                        int sx = (int) (w / 2.0 + d * Math.abs(d) * w / 2.0);
                        c = in[y * w + Math.min(w - 1, Math.max(0, sx))];
                        r = c >> 16 & 255; g = c >> 8 & 255; b = c & 255;
                        break;
                    }
                    case "RetouchSkin": {
                        int sr = 0, sg = 0, sb = 0, n = 0;
                        for (int yy = Math.max(0, y - 2); yy <= Math.min(h - 1, y + 2); yy++) {
                            for (int xx = Math.max(0, x - 2); xx <= Math.min(w - 1, x + 2); xx++, n++) {
                                int s = in[yy * w + xx];
                                sr += s >> 16 & 255; sg += s >> 8 & 255; sb += s & 255;
                            }
                        }
                        r = sr / n + 25; g = sg / n + 25; b = sb / n + 25;
                        break;
                    }
                    default: { // RetouchBody
                        c = in[y * 4 / 5 * w + x];
                        r = c >> 16 & 255; g = c >> 8 & 255; b = c & 255;
                    }
                }
                out[y * w + x] = clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        result.setRGB(0, 0, w, h, out, 0, w);
        return result;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
