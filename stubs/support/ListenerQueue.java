// Stand-in for the Play Core Tasks listener queue: holds the handlers added to a task and hands
// each the task once when flushed.
package support;

import app.tasks.CompletionHandler;
import app.tasks.Task;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<CompletionHandler> queue = new ArrayDeque<>();

    public void add(CompletionHandler handler) {
        synchronized (queue) {
            queue.add(handler);
        }
    }

    public void flush(Task task) {
        CompletionHandler handler;
        while (true) {
            synchronized (queue) {
                handler = queue.poll();
            }
            if (handler == null) {
                return;
            }
            handler.onComplete(task);
        }
    }
}
