// Stand-in for the ML Kit face result that PolygonParamsCreator reads. The constructor takes the
// tags in the creator's order: 1 to 8, 14, 9, 10 to 13, 15.
package app.hashing;

public final class PolygonParams {
    public final int first;
    public final int second;
    public final float[] floats;
    public final PolygonLandmark[] points;
    public final PolygonContour[] contours;

    /** floats holds tags 3 to 8, 14, 10, 11, 12 and 15, in argument order. */
    public PolygonParams(int first, int second, float third, float fourth, float fifth, float sixth,
            float seventh, float eighth, float fourteenth, PolygonLandmark[] points, float tenth,
            float eleventh, float twelfth, PolygonContour[] contours, float fifteenth) {
        this.first = first;
        this.second = second;
        this.floats = new float[] {third, fourth, fifth, sixth, seventh, eighth, fourteenth, tenth, eleventh, twelfth, fifteenth};
        this.points = points;
        this.contours = contours;
    }
}
