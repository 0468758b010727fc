package q9;

import r9.ResultCollector;

/** Stand-in for GPUImageRenderer: holds the filter; setListener runs a draw task (runOnDraw). */
public final class Engine {
    ResultCollector filter;

    public void setListener(EngineListener task) {
        task.run();
    }
}
