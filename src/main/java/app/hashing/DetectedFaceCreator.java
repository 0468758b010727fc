/*
 * Rebuilds a DetectedFace from a Parcel written by DetectedFace.writeToParcel. readHeader yields
 * the end position of the object. Each loop pass reads one header int and has ParcelReader read
 * that field's value. checkEnd runs once the loop stops, and then the constructor receives every
 * field.
 */
package app.hashing;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelReader;

public final class DetectedFaceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for the rectangle and both
        // lists, and zero for type and every float.
        ArrayList landmarks = null;
        ArrayList contours = null;
        Rect rect = null;
        float scaleX = 0.0f;
        float scaleY = 0.0f;
        float rotation = 0.0f;
        float confidence = 0.0f;
        float width = 0.0f;
        float height = 0.0f;
        float score = 0.0f;
        int header;
        int type = 0;
        // Fields may arrive in any order, and an id seen twice overwrites the earlier value
        // because each case only assigns.
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header to choose the case, while the
            // full header goes on to ParcelReader.
            switch ((char) header) {
                case 1:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rect = ParcelReader.readParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    scaleX = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    scaleY = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    rotation = ParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    confidence = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    width = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    height = ParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    score = ParcelReader.readFloat(parcel, header);
                    break;
                case 10:
                    landmarks = ParcelReader.readTypedList(parcel, header, Landmark.CREATOR);
                    break;
                case 11:
                    contours = ParcelReader.readTypedList(parcel, header, Contour.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still reads.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new DetectedFace(type, rect, scaleX, scaleY, rotation, confidence, width, height, score, landmarks, contours);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator contract: returns an array of length i filled with nulls; a negative
        // i throws NegativeArraySizeException.
        return new DetectedFace[i];
    }
}
