/*
 * Creates protobuf field configs 1 to 5, each with the default integer encoding, for an
 * ObjectEncoder whose payload type is ThrowingEquals1. All setup runs once in the static block.
 * encode casts its arguments, reads nothing from the payload and throws a NullPointerException.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class QuintFieldEncoder implements ObjectEncoder {
	public static final QuintFieldEncoder INSTANCE;

	static {
		IntEncoding encoding = IntEncoding.DEFAULT;
		// The singleton is created before the configs, yet a failure anywhere in this block makes
		// class initialization fail and leaves it unreachable.
		INSTANCE = new QuintFieldEncoder();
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
		// Only field 5 goes through ProtobufConfigs.putConfig. Its map starts empty, unlike the
		// maps for fields 1 to 4.
		ProtobufConfig field5 = new ProtobufConfig(5, encoding);
		HashMap field5Properties = new HashMap<>();
		// The call receives field5 and its empty map twice, as both argument pairs.
		ProtobufConfigs.putConfig(field5, field5Properties, field5, field5Properties);
	}

	@Override
	public final void encode(Object data, Object ctx) {
		// Passing anything other than a ThrowingEquals1 throws ClassCastException at this cast.
		ThrowingEquals1 payload = (ThrowingEquals1) data;
		ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
		throw null;
	}
}
