package collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder for TripleFieldPayloadGamma with protobuf field numbers 1 to 3, all using the default
 * integer encoding.
 */
public final class TripleFieldEncoderGamma implements encoders.ObjectEncoder {
	public static final TripleFieldEncoderGamma INSTANCE;

	static {
		IntEncoding encoding = IntEncoding.DEFAULT;
		INSTANCE = new TripleFieldEncoderGamma();
		// The properties of the first fields are built but not kept.
		Annotation field1 = new ProtobufAnnotation(1, encoding);
		Map field1Properties = new HashMap<>();
		field1Properties.put(field1.annotationType(), field1);
		Collections.unmodifiableMap(new HashMap<>(field1Properties));
		Annotation field2 = new ProtobufAnnotation(2, encoding);
		Map field2Properties = new HashMap<>();
		field2Properties.put(field2.annotationType(), field2);
		Collections.unmodifiableMap(new HashMap<>(field2Properties));
		// Only the last field goes through DescriptorMaps.putAnnotation, and its map starts empty.
		ProtobufAnnotation field3 = new ProtobufAnnotation(3, encoding);
		HashMap field3Properties = new HashMap<>();
		DescriptorMaps.putAnnotation(field3, field3Properties, field3, field3Properties);
	}

	@Override
	public final void encode(Object data, Object ctx) {
		// The casts restrict data to TripleFieldPayloadGamma and ctx to ObjectEncoderContext.
		TripleFieldPayloadGamma payload = (TripleFieldPayloadGamma) data;
		encoders.ObjectEncoderContext ec = (encoders.ObjectEncoderContext) ctx;
		throw null;
	}
}
