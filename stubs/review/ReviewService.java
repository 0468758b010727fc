// Stand-in for Play Core's in-app review service client. Its connection to the Play Store's review
// service exists only when the Play Store app (com.android.vending) is installed; otherwise it is
// null and the caller fails the request with ReviewUnavailableException.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.Executor;

import logging.ReceiverOwner;

public final class ReviewService {
    public static final ReceiverOwner logger = new ReceiverOwner("ReviewService");
    public final Context context;
    public final String packageName;
    public final Executor connection;

    public ReviewService(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        Executor connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            // The requests run on the calling thread; the answer comes back through the task.
            connection = Runnable::run;
        } catch (PackageManager.NameNotFoundException e) {
            // No Play Store: no connection.
        }
        this.connection = connection;
    }
}
