// Stand-in for Play Core's TaskCompletionSource: owns the task that a request completes.
package sources;

import app.tasks.Task;

public final class ResultSource {
    public final Task task = new Task();

    public ResultSource(int kind) {
        // The kind the app passes (11) selects nothing in this stand-in.
    }
}
