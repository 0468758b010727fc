// Stand-in for the ML Kit log message InferenceEventEncoder writes: its three fields.
package collect;

public final class InferenceEvent {
    public Object commonLogEvent;
    public Object imageInfo;
    public Object detectorOptions;
}
