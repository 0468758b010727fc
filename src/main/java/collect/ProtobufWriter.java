/*
 * Writes objects as protobuf wire format to an output stream. encodeInternal picks a writer from
 * the value's runtime type. Integers go through encodeInt or encodeLong according to the field's
 * ProtobufConfig, and objects with an ObjectEncoder become length-delimited nested messages via
 * encodeMessage. Every field starts with a varint key of (tag << 3) | wire type. encodeMessage
 * runs an encoder twice, swapping out for a byte counter on the first run to learn the length, so
 * encoders must write the same bytes on both runs.
 */
package collect;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.ByteCountingStream;
import encoding.FieldContext;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ObjectEncoderContext {
    public static final Charset UTF_8;
    /**
     * Descriptors for the two fields of a map entry: key at tag 1, value at tag 2.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;
    /**
     * Lookups use the exact class; these maps are stored as given and not copied here.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * Not final: encodeMessage points it at a byte counter while measuring and restores it
     * afterwards.
     */
    public OutputStream out;
    /**
     * One reusable context for ValueEncoders, reset with the field and the skipDefault flag before
     * each use.
     */
    public final FieldContext valueContext = new FieldContext(this);

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        UTF_8 = Charset.forName("UTF-8");
        Annotation keyConfig = new ProtobufConfig(1, intEncoding);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(keyConfig.annotationType(), keyConfig);
        KEY_DESCRIPTOR = FieldDescriptor.builder("key").withProperty(keyConfig).build();
        Annotation valueConfig = new ProtobufConfig(2, intEncoding);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(valueConfig.annotationType(), valueConfig);
        VALUE_DESCRIPTOR = FieldDescriptor.builder("value").withProperty(valueConfig).build();
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    public ProtobufWriter(OutputStream outputStream, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Descriptors built from a bare name, as by FieldDescriptor.of, carry no ProtobufConfig and
     * fail here with an EncodingException.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        ProtobufConfig protobufConfig = fieldDescriptor.getProperty(ProtobufConfig.class);
        if (protobufConfig != null) {
            return protobufConfig.tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public static ProtobufConfig getProtobufConfig(FieldDescriptor fieldDescriptor) {
        ProtobufConfig protobufConfig = fieldDescriptor.getProperty(ProtobufConfig.class);
        if (protobufConfig != null) {
            return protobufConfig;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Protobuf fixed32, fixed64, float and double values are little-endian on the wire.
     */
    public static ByteBuffer allocateLittleEndian(int i) {
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * With skipDefault, 0 writes nothing at all, not even the key. Tag 3 with value 300 under the
     * plain encoding writes key 0x18 (3 << 3), then the varint 0xAC 0x02.
     */
    public final ProtobufWriter encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
            if (!skipDefault || value != 0) {
                ProtobufConfig config = fieldDescriptor.getProperty(ProtobufConfig.class);

                if (config == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                }

                // Depends on IntEncoding's declaration order: case 0 is a plain varint, case 1 the
                // zigzag form, case 2 fixed-width. Any other ordinal writes nothing.
                switch (config.intEncoding.ordinal()) {
                    case 0:
                        writeVarint32(config.tag << 3);
                        writeVarint64(value);
                        break;
                    case 1:
                        // zigzag encoding
                        writeVarint32(config.tag << 3);
                        // Zigzag keeps small magnitudes short: -1 becomes (-2) ^ (-1) = 1, and 1
                        // becomes 2 ^ 0 = 2.
                        writeVarint64(value + value ^ value >> 63);
                        break;
                    case 2:
                        // Wire type 1 marks a 64-bit fixed field; the value follows as 8
                        // little-endian bytes.
                        writeVarint32(config.tag << 3 | 1);
                        out.write(allocateLittleEndian(8).putLong(value).array());
                        break;
                }
            }
            return this;
        }

    public final ProtobufWriter encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            ProtobufConfig config = fieldDescriptor.getProperty(ProtobufConfig.class);

            if (config == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }

            int fieldNumber = config.tag;
            switch (config.intEncoding.ordinal()) {
                case 0:
                    // A negative int goes to writeVarint32 unchanged, so -1 comes out as five
                    // bytes: 0xFF 0xFF 0xFF 0xFF 0x0F.
                    writeVarint32(fieldNumber << 3);
                    writeVarint32(value);
                    break;
                case 1:
                    // zigzag encoding
                    writeVarint32(fieldNumber << 3);
                    // For example, -2 becomes (-4) ^ (-1) = 3.
                    writeVarint32((value + value) ^ (value >> 31));
                    break;
                case 2:
                    // Wire type 5 marks a 32-bit fixed field, followed by 4 little-endian bytes.
                    writeVarint32(fieldNumber << 3 | 5);
                    out.write(allocateLittleEndian(4).putInt(value).array());
                    break;
            }
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Object fields skip defaults: null, empty strings and byte arrays, zeros and zero-length
        // messages write nothing.
        encodeInternal(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        encodeLong(fieldDescriptor, value, true);
        return this;
    }

    // The rest of ObjectEncoderContext, as in the real ProtobufDataEncoderContext: a name alone
    // has no @Protobuf config, and nested contexts are not supported.
    @Override public final ObjectEncoderContext add(String name, Object obj) throws IOException { return add(FieldDescriptor.of(name), obj); }
    @Override public final ObjectEncoderContext add(String name, double value) throws IOException { return add(FieldDescriptor.of(name), value); }
    @Override public final ObjectEncoderContext add(String name, int value) throws IOException { return add(FieldDescriptor.of(name), value); }
    @Override public final ObjectEncoderContext add(String name, long value) throws IOException { return add(FieldDescriptor.of(name), value); }
    @Override public final ObjectEncoderContext add(String name, boolean value) throws IOException { return add(FieldDescriptor.of(name), value); }
    /**
     * Boxed doubles and floats land in encodeInternal's fixed64 and fixed32 branches; booleans
     * become int 1 or 0, so false is skipped as a default.
     */
    @Override public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException { return encodeInternal(fieldDescriptor, value, true); }
    @Override public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float value) throws IOException { return encodeInternal(fieldDescriptor, value, true); }
    @Override public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException { return encodeInt(fieldDescriptor, value, true); }
    @Override public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException { return encodeInt(fieldDescriptor, value ? 1 : 0, true); }
    /**
     * Writes obj's fields straight into the current stream, with no key or length around them.
     */
    @Override public final ObjectEncoderContext inline(Object obj) throws IOException { return encodeObject(obj); }
    @Override public final ObjectEncoderContext nested(String name) { throw new EncodingException("nested() is not implemented for protobuf encoding."); }
    @Override public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) { throw new EncodingException("nested() is not implemented for protobuf encoding."); }

    /**
     * Finds an ObjectEncoder by exact runtime class only, so a subclass of a registered type does
     * not match. null writes nothing, and no fallback encoder is tried here.
     */
    public final ProtobufWriter encodeObject(Object obj) throws IOException {
        if (obj == null) {
            return this;
        }
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder == null) {
            String className = String.valueOf(obj.getClass());
            throw new EncodingException("No encoder for " + className);
        }
        objectEncoder.encode(obj, this);
        return this;
    }

    /**
     * The order of the branches decides the encoding. Strings, collections, maps, Double, Float,
     * other Numbers, Boolean and byte[] are all handled before any encoder map lookup, so
     * registering an encoder for those types has no effect here. After them come ObjectEncoder,
     * ValueEncoder, ProtoEnum, Enum and then the fallback encoder.
     */
    public final ObjectEncoderContext encodeInternal(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // The length counts UTF-8 bytes, not chars: "é" is one char but writes length 2.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        }
        if (obj instanceof Collection) {
            for (Object obj2 : (Collection) obj) {
                // Each element is written as its own field with the same tag, as a repeated field.
                // Passing false keeps zero and empty elements, so none are dropped.
                encodeInternal(fieldDescriptor, obj2, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes a nested map-entry message under this field's tag, again with
                // defaults kept.
                encodeMessage(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
            return this;
        } else {
            if (obj instanceof Double) {
                double doubleValue = ((Double) obj).doubleValue();
                // -0.0 == 0.0 in Java, so negative zero is also skipped as a default.
                if (!skipDefault || doubleValue != 0.0d) {
                    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
                    this.out.write(allocateLittleEndian(8).putDouble(doubleValue).array());
                }
                return this;
            } else if (obj instanceof Float) {
                float floatValue = ((Float) obj).floatValue();
                if (!skipDefault || floatValue != 0.0f) {
                    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                    this.out.write(allocateLittleEndian(4).putFloat(floatValue).array());
                }
                return this;
            } else if (obj instanceof Number) {
                // Integer, Long, Short and Byte all take the 64-bit path, so a negative Integer
                // under the plain encoding writes ten varint bytes.
                return encodeLong(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
            } else {
                if (obj instanceof Boolean) {
                    return encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
                }
                if (obj instanceof byte[]) {
                    byte[] byteArray = (byte[]) obj;
                    if (skipDefault && byteArray.length == 0) {
                        return this;
                    }
                    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                    writeVarint32(byteArray.length);
                    this.out.write(byteArray);
                    return this;
                }
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    return encodeMessage(objectEncoder, fieldDescriptor, obj, skipDefault);
                }
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    // reset gives the shared context this field and the skip flag before the
                    // ValueEncoder writes through it.
                    this.valueContext.reset(fieldDescriptor, skipDefault);
                    valueEncoder.encode(obj, this.valueContext);
                    return this;
                } else if (obj instanceof ProtoEnum) {
                    // Passes true whatever skipDefault is, so an enum with number 0 writes
                    // nothing, even inside a collection.
                    return encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
                } else {
                    if (obj instanceof Enum) {
                        // Plain enums are written by ordinal, so their declaration order is part
                        // of the wire format.
                        return encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                    }
                    // Anything still unmatched goes to fallbackEncoder as a nested message.
                    return encodeMessage(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                }
            }
        }
    }

    public final <T> ProtobufWriter encodeMessage(ObjectEncoder<T> objectEncoder, FieldDescriptor fieldDescriptor, T t, boolean skipDefault) throws IOException {
        long length;
        // First pass only measures the encoded size of the message.
        try (ByteCountingStream byteCountingStream = new ByteCountingStream(2)) {
            OutputStream outputStream = this.out;
            this.out = byteCountingStream;
            // finally restores the real stream even when the measuring encode throws, so the
            // writer is not left pointing at the counter.
            try {
                objectEncoder.encode(t, this);
            } finally {
                this.out = outputStream;
            }
            length = byteCountingStream.getCount();
        }
        // When skipDefault holds, an empty nested message is left out entirely.
        if (skipDefault && length == 0) {
            return this;
        }
        // For example, tag 4 with 5 measured bytes writes key 0x22 (4 << 3 | 2) and length 0x05,
        // then the encoder runs again to write the 5 bytes.
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        objectEncoder.encode(t, this);
        return this;
    }

    /**
     * Emits 7 bits per byte, lowest group first, and sets the high bit on every byte but the last,
     * so 150 writes 0x96 0x01. The unsigned shift makes negative values end after five bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    /**
     * Same scheme for 64 bits; a negative long always takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((-128 & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
