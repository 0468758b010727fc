package app.tasks;

import collect.ImmutableEntry;

import java.util.concurrent.Executor;

/**
 * Shared executors, created once when this class is first loaded.
 */
public final class Executors2 {
    public static final Executor backgroundExecutor;
    public static final Executor lightweightExecutor;

    static {
        lightweightExecutor = new ImmutableEntry();
        backgroundExecutor = new TaskExecutor();
    }
}
