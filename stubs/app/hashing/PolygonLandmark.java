// Stand-in for an ML Kit face landmark parcel in a PolygonParams; it carries no fields here.
package app.hashing;

import android.os.Parcel;
import android.os.Parcelable;

public final class PolygonLandmark implements Parcelable {
    public static final Creator<PolygonLandmark> CREATOR = new Creator<PolygonLandmark>() {
        @Override
        public PolygonLandmark createFromParcel(Parcel parcel) {
            // Reads and writes nothing, while the real class parcels its fields.
            return new PolygonLandmark();
        }

        @Override
        public PolygonLandmark[] newArray(int size) {
            return new PolygonLandmark[size];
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
