// Stand-in for protobuf-lite CodedOutputStream's size helpers.
package protocol.lite;

import java.util.logging.Logger;

public final class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());

    private CodedOutput() {
    }

    /** Bytes of a field tag: the field number shifted past the 3 wire-type bits, as a varint. */
    public static int tagSize(int fieldNumber) {
        return uint32Size(fieldNumber << 3);
    }

    /** Bytes of an unsigned varint: 7 bits per byte. */
    public static int uint32Size(int value) {
        int size = 1;
        while ((value & -128) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
