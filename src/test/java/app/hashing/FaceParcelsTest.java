/*
 * Checks Parcel round trips of the face types under Robolectric. One test writes a DetectedFace
 * with its own writeToParcel and reads it back through CREATOR. The other two hand-build tagged
 * parcels with ParcelWriter and the local helpers, then decode them with ParamsCreator and
 * PolygonParamsCreator to check tag order, unknown tags, nested arrays and default values.
 */
package app.hashing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcelio.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class FaceParcelsTest {

    /**
     * Writes one tagged int field: the header word puts 4 in the upper 16 bits and the tag in the
     * lower 16, and 4 matches the four bytes of the value that follows.
     */
    private static void writeInt(Parcel p, int tag, int value) {
        p.writeInt((4 << 16) | tag);
        p.writeInt(value);
    }

    /**
     * Same header layout as writeInt, since a float also takes four bytes.
     */
    private static void writeFloat(Parcel p, int tag, float value) {
        p.writeInt((4 << 16) | tag);
        p.writeFloat(value);
    }

    @Test
    public void detectedFaceReadsBackWhatItWrites() {
        DetectedFace face = new DetectedFace(3, new Rect(1, 2, 30, 40), 1.5f, 2.5f, 90f, 0.75f, 29f, 38f, 0.9f,
                Arrays.asList(new Landmark(), new Landmark()), Collections.<Contour>emptyList());
        Parcel parcel = Parcel.obtain();
        face.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed before reading, because writing leaves the position at the end
        // of the data.
        parcel.setDataPosition(0);
        DetectedFace back = DetectedFace.CREATOR.createFromParcel(parcel);
        assertEquals(3, back.type);
        assertEquals(new Rect(1, 2, 30, 40), back.bounds);
        assertArrayEquals(new float[] {1.5f, 2.5f, 90f, 0.75f, 29f, 38f, 0.9f},
                new float[] {back.scaleX, back.scaleY, back.rotation, back.confidence, back.width, back.height, back.score}, 0f);
        assertEquals(2, back.landmarks.size());
        assertTrue(back.contours.isEmpty());
        // Reading must consume exactly what was written, so the position ends at the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void paramsCreatorReadsTagsInAnyOrderAndKeepsDefaults() {
        Parcel p = Parcel.obtain();
        // beginObject returns the start position that endObject needs in order to close the
        // object.
        int start = ParcelWriter.beginObject(p, 20293);
        writeInt(p, 3, 480);
        // Fields are written out of tag order, so the creator has to dispatch by tag and not by
        // position.
        writeInt(p, 1, 99); // tag 1 is skipped
        writeInt(p, 2, 640);
        writeInt(p, 4, 7);
        writeInt(p, 5, 1);
        writeInt(p, 20, 5); // unknown tag
        ParcelWriter.endObject(p, start);
        p.setDataPosition(0);
        // The fields no tag filled, secondFlag and value, keep their defaults false and -1, and
        // tag 20 is passed over without failing.
        DetectionParams params = (DetectionParams) new ParamsCreator().createFromParcel(p);
        assertEquals(640, params.width);
        assertEquals(480, params.height);
        assertEquals(7, params.third);
        assertTrue(params.firstFlag);
        assertFalse(params.secondFlag);
        assertEquals(-1f, params.value, 0f);
        p.recycle();
    }

    @Test
    public void polygonParamsCreatorReadsArraysAndFloats() {
        Parcel p = Parcel.obtain();
        int start = ParcelWriter.beginObject(p, 20293);
        writeInt(p, 1, 11);
        writeFloat(p, 3, 0.25f);
        writeFloat(p, 14, 14f);
        // The landmark array sits in its own nested object under tag 9, closed before tag 12 is
        // written after it.
        int points = ParcelWriter.beginObject(p, 9);
        p.writeTypedArray(new PolygonLandmark[] {new PolygonLandmark(), new PolygonLandmark(), new PolygonLandmark()}, 0);
        ParcelWriter.endObject(p, points);
        writeFloat(p, 12, 12f);
        ParcelWriter.endObject(p, start);
        p.setDataPosition(0);
        PolygonParams params = (PolygonParams) new PolygonParamsCreator().createFromParcel(p);
        assertEquals(11, params.first);
        // second was never written and stays 0.
        assertEquals(0, params.second);
        assertEquals(3, params.points.length);
        // contours was never written and stays null; in the float array below, unwritten slots
        // keep their defaults of 0, Float.MAX_VALUE or -1, and only tags 3, 14 and 12 carry
        // written values.
        assertNull(params.contours);
        // third..eighth, fourteenth, tenth, eleventh, twelfth, fifteenth
        assertArrayEquals(new float[] {0.25f, 0, 0, 0, Float.MAX_VALUE, Float.MAX_VALUE, 14f, 0, 0, 12f, -1f},
                params.floats, 0f);
        p.recycle();
    }
}
