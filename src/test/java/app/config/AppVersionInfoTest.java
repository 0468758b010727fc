/*
 * Checks that AppVersionInfo keeps the application context and builds packageVersion as the
 * package name, a dash and the version name, or the package name plus -missing when the package is
 * unknown.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppVersionInfoTest {
    @Test
    public void packageVersionIsNameDashVersionOrMissing() {
        Context app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // Robolectric's package manager gives the app the version name 1.2 here.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "1.2";
        AppVersionInfo info = new AppVersionInfo(app, "face");
        assertEquals(pkg + "-1.2", info.packageVersion);
        assertEquals(app, info.appContext);

        // Only the package name is faked, so the lookup asks for a package that is not installed.
        Context unknown = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.pkg";
            }
        };
        assertEquals("no.such.pkg-missing", new AppVersionInfo(unknown, "face").packageVersion);
    }
}
