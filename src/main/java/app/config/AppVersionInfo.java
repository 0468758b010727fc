/*
 * The constructor stores the application context and the label, and starts an empty sorted
 * parameter map. It then builds packageVersion from the package name, a dash, and the version name
 * reported by the package manager. reportUrl and reportToken are never assigned here and start as
 * null.
 */
package app.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

import java.util.Map;
import java.util.TreeMap;

import v3.q0_2;

/**
 * Holds the application context, a label and the "package-version" string used for reporting.
 */
public final class AppVersionInfo {
    public final Context appContext;
    public final String label;
    public final Map<String, String> params;
    public final String packageVersion;
    public String reportUrl;
    public String reportToken;

    public AppVersionInfo(Context context, String label) {
        this.appContext = context.getApplicationContext();
        this.label = label;
        this.params = new TreeMap<String, String>();
        String packageName = context.getPackageName();
        String packageVersion;
        try {
            String packageVersionName = Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionName;
            // The builder is pre-sized to the exact result length: package pkg with version 1.2
            // gives 3 + 1 + 3 = 7. A null version name becomes the text "null".
            packageVersion = new StringBuilder(String.valueOf(packageName).length() + 1 + String.valueOf(packageVersionName).length()).append(packageName).append("-").append(packageVersionName).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is caught here instead of thrown, and the version part
            // becomes "missing", giving for example pkg-missing.
            q0_2.g("Unable to get package version name for reporting", e);
            packageVersion = String.valueOf(packageName).concat("-missing");
        }
        this.packageVersion = packageVersion;
    }
}
