/*
 * Builds protobuf field configs numbered 1 to 7 with the default integer encoding, for an
 * ObjectEncoder taking a SeptupleFieldPayload. The static block runs once at class initialization
 * and holds all the setup. Fields 1 to 6 each get a one-entry property map, and field 7 goes
 * through ProtobufConfigs.putConfig. encode casts data and ctx, reads none of the payload and
 * throws a NullPointerException.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SeptupleFieldEncoder implements ObjectEncoder {
	public static final SeptupleFieldEncoder INSTANCE;

	static {
		// Only the field number, 1 through 7, varies between configs; every one shares this
		// DEFAULT encoding.
		IntEncoding encoding = IntEncoding.DEFAULT;
		// INSTANCE is assigned before the configs are built, but an exception in any later step
		// still fails class initialization, and INSTANCE is then never reachable.
		INSTANCE = new SeptupleFieldEncoder();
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
		// Only field 7 goes through ProtobufConfigs.putConfig. Its map starts empty, unlike the
		// maps for fields 1 to 6, which hold their annotation.
		ProtobufConfig field7 = new ProtobufConfig(7, encoding);
		HashMap field7Properties = new HashMap<>();
		// field7 and field7Properties are passed as both argument pairs.
		ProtobufConfigs.putConfig(field7, field7Properties, field7, field7Properties);
	}

	@Override
	public final void encode(Object data, Object ctx) {
		// A payload that isn't a SeptupleFieldPayload throws ClassCastException here rather than
		// the NullPointerException below.
		SeptupleFieldPayload payload = (SeptupleFieldPayload) data;
		ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
		throw null;
	}
}
