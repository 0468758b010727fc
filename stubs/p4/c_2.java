// Stand-in for Play services' Wrappers.packageManager: a(Context) wraps the context's package
// manager, and c(name, flags) is getPackageInfo.
package p4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class c_2 {
    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public PackageInfo c(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
