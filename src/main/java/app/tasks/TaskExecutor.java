/*
 * Jobs run synchronously: execute returns only after the job ends, and a job's exception reaches
 * the caller.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs each job at once on the calling thread.
 */
public final class TaskExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
