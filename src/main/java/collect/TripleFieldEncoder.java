/*
 * Sets up protobuf field configs 1 to 3, each with the default integer encoding, for an
 * ObjectEncoder taking a TripleFieldPayload. The setup runs once in the static block. encode casts
 * its arguments, writes no fields and throws a NullPointerException.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TripleFieldEncoder implements ObjectEncoder {
	public static final TripleFieldEncoder INSTANCE;

	static {
		IntEncoding encoding = IntEncoding.DEFAULT;
		// Any exception later in this block fails class initialization, even though INSTANCE was
		// already assigned.
		INSTANCE = new TripleFieldEncoder();
		// The properties of the first fields are built but not kept.
		Annotation field1 = new ProtobufConfig(1, encoding);
		Map field1Properties = new HashMap<>();
		field1Properties.put(field1.annotationType(), field1);
		Collections.unmodifiableMap(new HashMap<>(field1Properties));
		Annotation field2 = new ProtobufConfig(2, encoding);
		Map field2Properties = new HashMap<>();
		field2Properties.put(field2.annotationType(), field2);
		Collections.unmodifiableMap(new HashMap<>(field2Properties));
		// Only the last field goes through ProtobufConfigs.putConfig, and its map starts empty.
		ProtobufConfig field3 = new ProtobufConfig(3, encoding);
		HashMap field3Properties = new HashMap<>();
		// The config and its map are each passed twice.
		ProtobufConfigs.putConfig(field3, field3Properties, field3, field3Properties);
	}

	@Override
	public final void encode(Object data, Object ctx) {
		// A wrong payload type throws ClassCastException here before the NullPointerException
		// below.
		TripleFieldPayload payload = (TripleFieldPayload) data;
		ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
		throw null;
	}
}
