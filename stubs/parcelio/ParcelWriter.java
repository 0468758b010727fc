// Stand-in for play-services SafeParcelWriter. A variable-size field is the header 0xFFFF0000 | id,
// then an int size, then the data; the size is filled in when the field ends.
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens a field (or, with id 20293, the object itself); returns where its data starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        endObject(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeTypedList(list);
        endObject(parcel, start);
    }
}
