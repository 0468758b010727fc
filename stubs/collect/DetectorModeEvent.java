// Stand-in for the ML Kit log message DetectorModeEncoder writes: its three fields.
package collect;

public final class DetectorModeEvent {
    public Object detectorMode;
    public Object streamModeSmoothingRatio;
    public Object rawSizeMaskEnabled;
}
