// Stand-in for firebase-encoders-proto's ProtobufValueEncoderContext: a value encoder writes its
// one value into the current field of the ProtobufWriter.
package encoding;

import collect.ProtobufWriter;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;

public final class FieldContext implements ValueEncoderContext {
    private final ProtobufWriter writer;
    private FieldDescriptor field;
    private boolean skipDefault;

    public FieldContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    public void reset(FieldDescriptor field, boolean skipDefault) {
        this.field = field;
        this.skipDefault = skipDefault;
    }

    private ValueEncoderContext write(Object value) throws IOException {
        // There is no second-value check, so each add writes again, whereas the real context
        // throws an EncodingException on a second add after reset.
        writer.encodeInternal(field, value, skipDefault);
        return this;
    }

    @Override public ValueEncoderContext add(String value) throws IOException { return write(value); }
    @Override public ValueEncoderContext add(float value) throws IOException { return write(value); }
    @Override public ValueEncoderContext add(double value) throws IOException { return write(value); }
    @Override public ValueEncoderContext add(int value) throws IOException { return write(value); }
    @Override public ValueEncoderContext add(long value) throws IOException { return write(value); }
    @Override public ValueEncoderContext add(boolean value) throws IOException { return write(value); }
    @Override public ValueEncoderContext add(byte[] value) throws IOException { return write(value); }
}
