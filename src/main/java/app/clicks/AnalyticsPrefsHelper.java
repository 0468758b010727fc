/*
 * Logs the event first, then returns an editor for the named preferences of the application
 * instance; nothing is saved until the caller commits or applies it.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalor.android.face.MainApplication;

public final class AnalyticsPrefsHelper {

    public static SharedPreferences.Editor logAndEditPrefs(FirebaseAnalytics analytics, String event, Bundle params, String prefName, int mode) {
        analytics.logEvent(event, params);
        return MainApplication.getInstance().getSharedPreferences(prefName, mode).edit();
    }
}
