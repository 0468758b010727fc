// Stand-in for an ML Kit face contour parcel in a PolygonParams; it carries no fields here.
package app.hashing;

import android.os.Parcel;
import android.os.Parcelable;

public final class PolygonContour implements Parcelable {
    public static final Creator<PolygonContour> CREATOR = new Creator<PolygonContour>() {
        @Override
        public PolygonContour createFromParcel(Parcel parcel) {
            // Reads and writes nothing, while the real class parcels its fields.
            return new PolygonContour();
        }

        @Override
        public PolygonContour[] newArray(int size) {
            return new PolygonContour[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
