// Stand-in for the ML Kit detector parameters that ParamsCreator reads (tags 2 to 7, in order).
package app.hashing;

public final class DetectionParams {
    public final int width;
    public final int height;
    public final int third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float value;

    public DetectionParams(int width, int height, int third, boolean firstFlag, boolean secondFlag, float value) {
        this.width = width;
        this.height = height;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.value = value;
    }
}
