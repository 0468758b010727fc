// Stand-in for the Play Core helper that enables or disables one of the app's components without
// killing the app.
package playcore;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentSettings {

    public static void setEnabledSetting(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
