// Stand-in for the Play Core Tasks job that gives a finished task to its completion listener.
package notify;

import app.tasks.CompletionDispatcher;
import app.tasks.CompletionListener;
import app.tasks.Task;

public final class CompleteCallbackRunnable implements Runnable {
    private final CompletionDispatcher dispatcher;
    private final Task task;

    public CompleteCallbackRunnable(CompletionDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                ((CompletionListener) dispatcher.listener).onComplete(task);
            }
        }
    }
}
