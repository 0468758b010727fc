// Stand-in for Flogger ContextDataProvider, the parent of NoOpProvider.
package protocol.lite;

public abstract class Provider {
}
