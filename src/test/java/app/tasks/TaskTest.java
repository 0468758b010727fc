/*
 * Checks how a Task hands its outcome to listeners. Each listener is wrapped in a
 * CompletionDispatcher over a shared TaskExecutor and records into one list, so the list's
 * contents and order show which listener kinds fired on success and on failure, and that late
 * listeners fire only on notifyIfComplete.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskTest {
    private final List<Object> seen = new ArrayList<>();
    private final TaskExecutor executor = new TaskExecutor();

    private Task<String> listenedTask() {
        Task<String> task = new Task<>();
        // One dispatcher per listener kind, all appending to seen, so the order in seen follows
        // the order of these adds.
        task.listeners.add(new CompletionDispatcher<String>(executor, (ComicResultFactory<String>) seen::add));
        task.listeners.add(new CompletionDispatcher<String>(executor, (FailureListener) seen::add));
        task.listeners.add(new CompletionDispatcher<String>(executor, (CompletionListener<String>) seen::add));
        return task;
    }

    @Test
    public void successReachesSuccessAndCompletionListeners() {
        Task<String> task = listenedTask();
        task.setResult("ok");
        // The failure listener stays silent on success, and the completion listener receives the
        // task itself; checking right after setResult relies on dispatch having run by then.
        assertEquals(List.of("ok", task), seen);
        assertEquals("ok", task.getResult());
    }

    @Test
    public void failureReachesFailureAndCompletionListeners() {
        Task<String> task = listenedTask();
        Exception error = new Exception("no store");
        task.setException(error);
        assertEquals(List.of(error, task), seen);
        try {
            // getResult on a failed task throws TaskExecutionException wrapping the original
            // exception.
            task.getResult();
            fail();
        } catch (TaskExecutionException e) {
            assertSame(error, e.getCause());
        }
    }

    @Test
    public void listenerAddedAfterCompletionIsReachedByNotifyIfComplete() {
        Task<String> task = new Task<>();
        task.setException(new Exception());
        // Adding straight to listeners after completion triggers nothing until notifyIfComplete is
        // called.
        task.listeners.add(new CompletionDispatcher<String>(executor, (FailureListener) seen::add));
        assertTrue(seen.isEmpty());
        task.notifyIfComplete();
        assertEquals(1, seen.size());
    }
}
