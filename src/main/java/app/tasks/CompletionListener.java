/*
 * Listener notified with the Task whenever it completes, whether it succeeded or failed.
 */
package app.tasks;

public interface CompletionListener<ResultT> {

    void onComplete(Task task);
}
