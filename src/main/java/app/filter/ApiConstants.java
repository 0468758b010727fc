/*
 * getDefault creates the single instance on its first call, under the class lock, so callers that
 * arrive together share one load; later calls return that same instance.
 */
package app.filter;

import com.rensalor.android.face.MainApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The vision API's address and key, read once from the asset vision_api.properties. */
public final class ApiConstants {
    private static ApiConstants instance;
    public final String accessKeyId;
    public final String accessKeySecret;
    private final String baseUrl;

    private ApiConstants(Properties setting) {
        // A key missing from the file leaves its field null, because Properties.getProperty
        // returns null for it.
        baseUrl = setting.getProperty("base_url");
        accessKeyId = setting.getProperty("access_key_id");
        accessKeySecret = setting.getProperty("access_key_secret");
    }

    public static synchronized ApiConstants getDefault() {
        if (instance == null) {
            Properties setting = new Properties();
            try (InputStream in = MainApplication.getInstance().getAssets().open("vision_api.properties")) {
                setting.load(in);
            } catch (IOException e) {
                // A failed read throws before instance is set, so the next call tries the asset
                // again.
                throw new IllegalStateException(e);
            }
            instance = new ApiConstants(setting);
        }
        return instance;
    }

    /** The URL of path on the API server. */
    public String resolve(String path) {
        return baseUrl + path;
    }
}
