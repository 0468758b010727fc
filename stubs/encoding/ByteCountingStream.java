// Stand-in for firebase-encoders-proto's LengthCountingOutputStream: counts the bytes written.
package encoding;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    private long count;

    /** The argument is unused (the real stream has a no-arg constructor). */
    public ByteCountingStream(int unused) {
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        count += len;
    }

    public long getCount() {
        return count;
    }
}
