package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder for NonupleFieldPayload with protobuf field numbers 1 to 9, all using the default
 * integer encoding. Each number is built as its own ProtobufConfig.
 */
public final class NonupleFieldEncoder implements ObjectEncoder {
	public static final NonupleFieldEncoder INSTANCE;

	static {
		IntEncoding encoding = IntEncoding.DEFAULT;
		INSTANCE = new NonupleFieldEncoder();
		// The properties of the first fields are built but not kept.
		Annotation field1 = new ProtobufConfig(1, encoding);
		Map field1Properties = new HashMap<>();
		field1Properties.put(field1.annotationType(), field1);
		Collections.unmodifiableMap(new HashMap<>(field1Properties));
		Annotation field2 = new ProtobufConfig(2, encoding);
		Map field2Properties = new HashMap<>();
		field2Properties.put(field2.annotationType(), field2);
		Collections.unmodifiableMap(new HashMap<>(field2Properties));
		Annotation field3 = new ProtobufConfig(3, encoding);
		Map field3Properties = new HashMap<>();
		field3Properties.put(field3.annotationType(), field3);
		Collections.unmodifiableMap(new HashMap<>(field3Properties));
		Annotation field4 = new ProtobufConfig(4, encoding);
		Map field4Properties = new HashMap<>();
		field4Properties.put(field4.annotationType(), field4);
		Collections.unmodifiableMap(new HashMap<>(field4Properties));
		Annotation field5 = new ProtobufConfig(5, encoding);
		Map field5Properties = new HashMap<>();
		field5Properties.put(field5.annotationType(), field5);
		Collections.unmodifiableMap(new HashMap<>(field5Properties));
		Annotation field6 = new ProtobufConfig(6, encoding);
		Map field6Properties = new HashMap<>();
		field6Properties.put(field6.annotationType(), field6);
		Collections.unmodifiableMap(new HashMap<>(field6Properties));
		Annotation field7 = new ProtobufConfig(7, encoding);
		Map field7Properties = new HashMap<>();
		field7Properties.put(field7.annotationType(), field7);
		Collections.unmodifiableMap(new HashMap<>(field7Properties));
		Annotation field8 = new ProtobufConfig(8, encoding);
		Map field8Properties = new HashMap<>();
		field8Properties.put(field8.annotationType(), field8);
		Collections.unmodifiableMap(new HashMap<>(field8Properties));
		// Only field 9 goes through ProtobufConfigs.putConfig. Its map starts empty, unlike the
		// maps for fields 1 to 8, which each hold their annotation keyed by annotation type.
		ProtobufConfig field9 = new ProtobufConfig(9, encoding);
		HashMap field9Properties = new HashMap<>();
		ProtobufConfigs.putConfig(field9, field9Properties, field9, field9Properties);
	}

	@Override
	public final void encode(Object data, Object ctx) {
		// The casts restrict data to NonupleFieldPayload and ctx to ObjectEncoderContext. Other
		// types fail with ClassCastException.
		NonupleFieldPayload payload = (NonupleFieldPayload) data;
		ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
		throw null;
	}
}
