/*
 * Holds one face detection result and writes it into an Android Parcel in the layout that
 * DetectedFaceCreator reads back. writeToParcel opens an object with ParcelWriter, writes the int
 * and the seven floats each behind a header int it writes itself, writes the rectangle and the two
 * lists through ParcelWriter with field ids 2, 10 and 11, and closes the object with the position
 * returned when it was opened.
 */
package app.hashing;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcelio.ParcelWriter;
import parcelio.ParcelableBase;

public final class DetectedFace extends ParcelableBase {
    public static final Parcelable.Creator<DetectedFace> CREATOR = new DetectedFaceCreator();
    public final Rect bounds;
    public final float confidence;
    public final List<Contour> contours;
    public final float height;
    public final List<Landmark> landmarks;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float score;
    public final int type;
    public final float width;

    public DetectedFace(int type, Rect bounds, float scaleX, float scaleY, float rotation, float confidence, float width, float height, float score, List<Landmark> landmarks, List<Contour> contours) {
        this.type = type;
        this.bounds = bounds;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.confidence = confidence;
        this.width = width;
        this.height = height;
        this.score = score;
        this.landmarks = landmarks;
        this.contours = contours;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must reach endObject at the end, which closes the object around
        // everything written in between.
        int start = ParcelWriter.beginObject(parcel, 20293);
        int type = this.type;
        // The header goes before its value; DetectedFaceCreator picks its case from the low 16
        // bits of each header, so a constant changed here must still match its case there.
        parcel.writeInt(262145);
        parcel.writeInt(type);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, i, false);
        float scaleX = this.scaleX;
        parcel.writeInt(262147);
        parcel.writeFloat(scaleX);
        float scaleY = this.scaleY;
        parcel.writeInt(262148);
        parcel.writeFloat(scaleY);
        float rotation = this.rotation;
        parcel.writeInt(262149);
        parcel.writeFloat(rotation);
        float confidence = this.confidence;
        parcel.writeInt(262150);
        parcel.writeFloat(confidence);
        float width = this.width;
        parcel.writeInt(262151);
        parcel.writeFloat(width);
        float height = this.height;
        parcel.writeInt(262152);
        parcel.writeFloat(height);
        float score = this.score;
        parcel.writeInt(262153);
        parcel.writeFloat(score);
        // Ids 10 and 11 match the creator's landmark and contour cases. The creator dispatches on
        // each header, so the write order here is not what ties fields to their cases.
        ParcelWriter.writeTypedList(parcel, 10, this.landmarks, false);
        ParcelWriter.writeTypedList(parcel, 11, this.contours, false);
        ParcelWriter.endObject(parcel, start);
    }
}
