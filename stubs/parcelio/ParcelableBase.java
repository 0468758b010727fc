// Stand-in for play-services AbstractSafeParcelable: a Parcelable with no special contents.
package parcelio;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
