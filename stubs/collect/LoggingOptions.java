// Stand-in for ML Kit's AutoValue LoggingOptions, the parent of MlKitLoggingOptions.
package collect;

public abstract class LoggingOptions {
    public abstract String getLibraryName();

    public abstract boolean getEnableFirelog();

    public abstract int getFirelogEventType();
}
