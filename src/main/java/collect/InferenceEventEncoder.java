/*
 * Encodes an InferenceEvent for the Firebase encoders framework as three protobuf fields numbered
 * 1 to 3, all with the default integer encoding. The static block builds the shared INSTANCE and a
 * FieldDescriptor per field, and encode passes the payload's common log event, image info and
 * detector options to the context in that order.
 */
package collect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class InferenceEventEncoder implements ObjectEncoder {
	public static final InferenceEventEncoder INSTANCE;
	public static final FieldDescriptor inferenceCommonLogEventKey;
	public static final FieldDescriptor imageInfoKey;
	public static final FieldDescriptor detectorOptionsKey;

	static {
		IntEncoding encoding = IntEncoding.DEFAULT;
		INSTANCE = new InferenceEventEncoder();
		Annotation field1 = new ProtobufConfig(1, encoding);
		HashMap field1Properties = new HashMap<>();
		field1Properties.put(field1.annotationType(), field1);
		// Each descriptor pairs a field name with a property map keyed by annotation type. The map
		// holds that field's ProtobufConfig.
		inferenceCommonLogEventKey = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(field1).build();
		Annotation field2 = new ProtobufConfig(2, encoding);
		HashMap field2Properties = new HashMap<>();
		field2Properties.put(field2.annotationType(), field2);
		imageInfoKey = FieldDescriptor.builder("imageInfo").withProperty(field2).build();
		Annotation field3 = new ProtobufConfig(3, encoding);
		HashMap field3Properties = new HashMap<>();
		field3Properties.put(field3.annotationType(), field3);
		detectorOptionsKey = FieldDescriptor.builder("detectorOptions").withProperty(field3).build();
	}

	@Override
	public final void encode(Object data, Object ctx) throws IOException {
		// A payload or context of the wrong type fails here with ClassCastException before
		// anything is added.
		InferenceEvent payload = (InferenceEvent) data;
		ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
		
		// The payload's commonLogEvent is written under the descriptor named
		// inferenceCommonLogEvent; the other two descriptor names match their payload fields.
		ec.add(inferenceCommonLogEventKey, payload.commonLogEvent);
		ec.add(imageInfoKey, payload.imageInfo);
		ec.add(detectorOptionsKey, payload.detectorOptions);
	}
}
