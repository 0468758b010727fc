/*
 * Checks ProtobufWriter's encoding of the event types against hand-built byte arrays. encode
 * builds a fresh encoder registry per call, registers the two event encoders and runs a writer
 * over the registry's object encoders, value encoders and fallback, so no state carries between
 * cases. The failure tests show that an unregistered nested value and an unregistered top-level
 * object are reported with different messages.
 */
package collect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.firebase.encoders.EncodingException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import org.junit.Test;

public class ProtobufWriterTest {

    private static byte[] encode(Object event) throws IOException {
        EncoderRegistryBuilder registry = new EncoderRegistryBuilder();
        registry.registerEncoder(DetectorModeEvent.class, DetectorModeEncoder.INSTANCE);
        registry.registerEncoder(InferenceEvent.class, InferenceEventEncoder.INSTANCE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtobufWriter(out, registry.objectEncoders, registry.valueEncoders, registry.fallbackEncoder)
                .encodeObject(event);
        return out.toByteArray();
    }

    /**
     * Every field gets a non-default value, so every field is written.
     */
    private static DetectorModeEvent detectorMode() {
        DetectorModeEvent event = new DetectorModeEvent();
        event.detectorMode = 2;
        event.streamModeSmoothingRatio = 0.5f;
        event.rawSizeMaskEnabled = true;
        return event;
    }

    @Test
    public void eventsEncodeToTheirDescriptorsFields() throws IOException {
        // 1: varint 2; 2: fixed32 0.5f; 3: bool true.
        byte[] detector = {0x08, 0x02, 0x15, 0x00, 0x00, 0x00, 0x3F, 0x18, 0x01};
        assertArrayEquals(detector, encode(detectorMode()));

        InferenceEvent inference = new InferenceEvent();
        // The nested event is the same as in the first case, so its bytes reappear inside the
        // outer message after a length prefix.
        inference.commonLogEvent = detectorMode();
        inference.imageInfo = "jpg";
        inference.detectorOptions = Collections.singletonMap("k", 7L);
        byte[] expected = {
            0x0A, 0x09, 0x08, 0x02, 0x15, 0x00, 0x00, 0x00, 0x3F, 0x18, 0x01, // 1: nested message
            0x12, 0x03, 'j', 'p', 'g', // 2: string
            0x1A, 0x05, 0x0A, 0x01, 'k', 0x10, 0x07 // 3: map entry {1: "k", 2: 7}
        };
        assertArrayEquals(expected, encode(inference));

        // Default values are skipped, so an empty event writes nothing.
        assertEquals(0, encode(new DetectorModeEvent()).length);
    }

    @Test
    public void aTypeWithNoEncoderFails() throws IOException {
        InferenceEvent inference = new InferenceEvent();
        // A plain Object has no encoder, so encoding fails when the writer reaches this field.
        inference.detectorOptions = new Object();
        try {
            encode(inference);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
        }
        try {
            // A top-level object of an unregistered type fails with a differently worded message.
            encode("top level");
            fail();
        } catch (EncodingException e) {
            assertEquals("No encoder for class java.lang.String", e.getMessage());
        }
    }
}
