/*
 * Prepares protobuf field configs 1 to 4, all with the default integer encoding, for an
 * ObjectEncoder taking an OpaqueKey payload. The work runs once in the static block when the class
 * initializes. encode reads no fields and throws a NullPointerException after casting its
 * arguments.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class QuadFieldEncoder implements ObjectEncoder {
	public static final QuadFieldEncoder INSTANCE;

	static {
		IntEncoding encoding = IntEncoding.DEFAULT;
		// If any later step in this block throws, class initialization fails and INSTANCE can't be
		// reached even though it was assigned first.
		INSTANCE = new QuadFieldEncoder();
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
		// Only the last field goes through ProtobufConfigs.putConfig, and its map starts empty.
		ProtobufConfig field4 = new ProtobufConfig(4, encoding);
		HashMap field4Properties = new HashMap<>();
		// The same config and map are passed as both argument pairs.
		ProtobufConfigs.putConfig(field4, field4Properties, field4, field4Properties);
	}

	@Override
	public final void encode(Object data, Object ctx) {
		// A non-OpaqueKey argument fails here with ClassCastException instead of the
		// NullPointerException below.
		OpaqueKey payload = (OpaqueKey) data;
		ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
		throw null;
	}
}
