/** Stand-in for GPUImageRenderer: holds the filter; setListener runs a draw task (runOnDraw). */

package q9;

import r9.ResultCollector;

public final class Engine {
    ResultCollector filter;

    public void setListener(EngineListener task) {
        task.run();
    }
}
