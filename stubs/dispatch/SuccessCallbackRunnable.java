// Stand-in for the Play Core Tasks job that gives a successful task's result to its success listener.
package dispatch;

import app.tasks.ComicResultFactory;
import app.tasks.CompletionDispatcher;
import app.tasks.Task;

public final class SuccessCallbackRunnable implements Runnable {
    private final CompletionDispatcher dispatcher;
    private final Task task;

    public SuccessCallbackRunnable(CompletionDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                ((ComicResultFactory) dispatcher.listener).onSuccess(task.getResult());
            }
        }
    }
}
