// Stand-in for an ML Kit face contour parcel in a DetectedFace; it carries no fields here.
package app.hashing;

import android.os.Parcel;
import android.os.Parcelable;

public final class Contour implements Parcelable {
    public static final Creator<Contour> CREATOR = new Creator<Contour>() {
        @Override
        public Contour createFromParcel(Parcel parcel) {
            // Reads and writes nothing, while the real class parcels its fields.
            return new Contour();
        }

        @Override
        public Contour[] newArray(int size) {
            return new Contour[size];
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
