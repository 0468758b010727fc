/*
 * Encodes a DetectorModeEvent for the Firebase encoders framework as protobuf fields 1 to 3:
 * detectorMode, streamModeSmoothingRatio and rawSizeMaskEnabled. The static block creates the
 * shared INSTANCE and one FieldDescriptor per field, each carrying a ProtobufConfig with its
 * number and the default integer encoding. encode casts its arguments and hands each payload value
 * to the context with its descriptor.
 */
package collect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class DetectorModeEncoder implements ObjectEncoder {
	public static final DetectorModeEncoder INSTANCE;
	public static final FieldDescriptor detectorModeKey;
	public static final FieldDescriptor streamModeSmoothingRatioKey;
	public static final FieldDescriptor rawSizeMaskEnabledKey;

	static {
		// All three field configs share this one encoding value.
		IntEncoding encoding = IntEncoding.DEFAULT;
		INSTANCE = new DetectorModeEncoder();
		Annotation field1 = new ProtobufConfig(1, encoding);
		HashMap field1Properties = new HashMap<>();
		field1Properties.put(field1.annotationType(), field1);
		// Each descriptor pairs a field name with a property map keyed by annotation type. The map
		// holds that field's ProtobufConfig.
		detectorModeKey = FieldDescriptor.builder("detectorMode").withProperty(field1).build();
		Annotation field2 = new ProtobufConfig(2, encoding);
		HashMap field2Properties = new HashMap<>();
		field2Properties.put(field2.annotationType(), field2);
		streamModeSmoothingRatioKey = FieldDescriptor.builder("streamModeSmoothingRatio").withProperty(field2).build();
		Annotation field3 = new ProtobufConfig(3, encoding);
		HashMap field3Properties = new HashMap<>();
		field3Properties.put(field3.annotationType(), field3);
		rawSizeMaskEnabledKey = FieldDescriptor.builder("rawSizeMaskEnabled").withProperty(field3).build();
	}

	/**
	 * data must be a DetectorModeEvent and ctx an ObjectEncoderContext; anything else throws
	 * ClassCastException before any field is written.
	 */
	@Override
	public final void encode(Object data, Object ctx) throws IOException {
		DetectorModeEvent payload = (DetectorModeEvent) data;
		ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
		
		// Fields are added in field-number order 1, 2, 3.
		ec.add(detectorModeKey, payload.detectorMode);
		ec.add(streamModeSmoothingRatioKey, payload.streamModeSmoothingRatio);
		ec.add(rawSizeMaskEnabledKey, payload.rawSizeMaskEnabled);
	}
}
