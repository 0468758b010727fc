/*
 * Reads a PolygonParams from a Parcel. readHeader gives the end position, and the loop reads one
 * header per field, dispatching on its low 16 bits to read an int, a float or a typed array.
 * Unknown ids are skipped, and checkEnd runs before the constructor. Fields that never appear keep
 * defaults that differ from id to id, so the initial values matter as much as the cases.
 */
package app.hashing;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class PolygonParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelReader.readHeader(p);
        int first = 0;
        int second = 0;
        // Ids 7, 8 and 14 default to Float.MAX_VALUE when absent, not to 0.
        float seventh = Float.MAX_VALUE;
        float eighth = Float.MAX_VALUE;
        float fourteenth = Float.MAX_VALUE;
        float third = 0;
        float fourth = 0;
        float fifth = 0;
        float sixth = 0;
        float tenth = 0;
        float eleventh = 0;
        float twelfth = 0;
        // Both arrays stay null, not empty, when ids 9 and 13 are missing.
        PolygonLandmark[] points = null;
        PolygonContour[] contours = null;
        // Id 15 defaults to -1.0 when absent.
        float fifteenth = -1.0f;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // Ids may come in any order; a repeated id overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    first = ParcelReader.readInt(p, header);
                    break;
                case 2:
                    second = ParcelReader.readInt(p, header);
                    break;
                case 3:
                    third = ParcelReader.readFloat(p, header);
                    break;
                case 4:
                    fourth = ParcelReader.readFloat(p, header);
                    break;
                case 5:
                    fifth = ParcelReader.readFloat(p, header);
                    break;
                case 6:
                    sixth = ParcelReader.readFloat(p, header);
                    break;
                case 7:
                    seventh = ParcelReader.readFloat(p, header);
                    break;
                case 8:
                    eighth = ParcelReader.readFloat(p, header);
                    break;
                case 9:
                    points = ParcelReader.readTypedArray(p, header, PolygonLandmark.CREATOR);
                    break;
                case 10:
                    tenth = ParcelReader.readFloat(p, header);
                    break;
                case 11:
                    eleventh = ParcelReader.readFloat(p, header);
                    break;
                case 12:
                    twelfth = ParcelReader.readFloat(p, header);
                    break;
                case 13:
                    contours = ParcelReader.readTypedArray(p, header, PolygonContour.CREATOR);
                    break;
                case 14:
                    fourteenth = ParcelReader.readFloat(p, header);
                    break;
                case 15:
                    fifteenth = ParcelReader.readFloat(p, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields in the parcel do not stop the read.
                    ParcelReader.skipField(p, header);
                    break;
            }
        }
        ParcelReader.checkEnd(p, end);
        // Arguments follow the constructor's order, not the id order: fourteenth comes right after
        // eighth and before points, so a new field must be placed by the constructor's signature.
        return new PolygonParams(first, second, third, fourth, fifth, sixth, seventh, eighth, fourteenth, points, tenth, eleventh, twelfth, contours, fifteenth);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator contract: an array of i nulls.
        return new PolygonParams[i];
    }
}
