/** Stand-in for GPUImageRenderer's set-filter draw task. */

package q9;

import r9.ResultCollector;

public final class EngineListener implements Runnable {
    private final Engine engine;
    private final ResultCollector filter;

    public EngineListener(Engine engine, ResultCollector filter) {
        this.engine = engine;
        this.filter = filter;
    }

    @Override
    public void run() {
        engine.filter = filter;
    }
}
