/*
 * Creates one SharedState lazily on first request. getInstance is synchronized, so concurrent
 * first calls still produce a single instance.
 */
package protocol.lite;

public final class SharedState {
    public static SharedState instance = null;

    public static final boolean isFlagSet() {
        int value = Constants.VALUE;
        getInstance();
        return Boolean.parseBoolean("");
    }

    public static synchronized SharedState getInstance() {
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState();
        }

        return SharedState.instance;
    }
}
