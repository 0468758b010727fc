/*
 * The failed task's exception stays available through getCause, and callers need no throws clause.
 */
package app.tasks;

/**
 * Unchecked wrapper for the exception of a failed task, thrown by Task.getResult.
 */
public final class TaskExecutionException extends RuntimeException {

    public TaskExecutionException(Exception cause) {
        super(cause);
    }
}
