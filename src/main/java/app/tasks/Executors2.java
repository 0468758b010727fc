package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Shared executors, created once when this class is first loaded: lightweightExecutor posts to the
 * main thread, backgroundExecutor runs on the calling thread.
 */
public final class Executors2 {
    public static final Executor backgroundExecutor;
    public static final Executor lightweightExecutor;

    static {
        lightweightExecutor = new Handler(Looper.getMainLooper())::post;
        backgroundExecutor = new TaskExecutor();
    }
}
