// Stand-in for an ML Kit face landmark parcel in a DetectedFace; it carries no fields here.
package app.hashing;

import android.os.Parcel;
import android.os.Parcelable;

public final class Landmark implements Parcelable {
    public static final Creator<Landmark> CREATOR = new Creator<Landmark>() {
        @Override
        public Landmark createFromParcel(Parcel parcel) {
            // Reads and writes nothing, while the real class parcels its fields.
            return new Landmark();
        }

        @Override
        public Landmark[] newArray(int size) {
            return new Landmark[size];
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
