/*
 * Reads a DetectionParams from a Parcel. readHeader yields the end position, each loop pass reads
 * a header whose low 16 bits choose which of six fields ParcelReader reads, and checkEnd runs
 * before the constructor gets the values.
 */
package app.hashing;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelReader.readHeader(p);
        int w = 0;
        int h = 0;
        int third = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Defaults to -1.0 when id 7 is absent; the ints default to 0 and both flags to false.
        float value = -1.0f;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            switch ((char) header) {
                // Ids start at 2; id 1, like any other unknown id, goes to skipField.
                case 2:
                    w = ParcelReader.readInt(p, header);
                    break;
                case 3:
                    h = ParcelReader.readInt(p, header);
                    break;
                case 4:
                    third = ParcelReader.readInt(p, header);
                    break;
                case 5:
                    firstFlag = ParcelReader.readBoolean(p, header);
                    break;
                case 6:
                    secondFlag = ParcelReader.readBoolean(p, header);
                    break;
                case 7:
                    value = ParcelReader.readFloat(p, header);
                    break;
                // Skipping unknown ids lets a parcel carrying extra fields still read.
                default:
                    ParcelReader.skipField(p, header);
                    break;
            }
        }
        ParcelReader.checkEnd(p, end);
        return new DetectionParams(w, h, third, firstFlag, secondFlag, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DetectionParams[i];
    }
}
