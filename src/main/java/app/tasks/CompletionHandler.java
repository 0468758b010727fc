/*
 * Callback that receives a Task once it has finished.
 */
package app.tasks;

public interface CompletionHandler<ResultT> {

    void onComplete(Task task);
}
