/*
 * Generic over the result type, so one listener type serves tasks of any result.
 */
package app.tasks;

/**
 * Callback told the result of a task that succeeded (the success listener; the name is a slip).
 */
public interface ComicResultFactory<ResultT> {

    void onSuccess(ResultT result);
}
