package collect;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Writes an InferenceEvent as three protobuf fields numbered 1 to 3, all using the default integer
 * encoding.
 */
public final class InferenceEventEncoder implements encoders.ObjectEncoder {
	public static final InferenceEventEncoder INSTANCE;
	public static final encoders.FieldDescriptor inferenceCommonLogEventKey;
	public static final encoders.FieldDescriptor imageInfoKey;
	public static final encoders.FieldDescriptor detectorOptionsKey;

	static {
		IntEncoding encoding = IntEncoding.DEFAULT;
		INSTANCE = new InferenceEventEncoder();
		Annotation field1 = new ProtobufAnnotation(1, encoding);
		HashMap field1Properties = new HashMap<>();
		field1Properties.put(field1.annotationType(), field1);
		// Each descriptor pairs a field name with a property map keyed by annotation type. The map
		// holds that field's ProtobufAnnotation.
		inferenceCommonLogEventKey = new encoders.FieldDescriptor("inferenceCommonLogEvent",
				shared.PropertyMaps.copyOf(field1Properties), null);
		Annotation field2 = new ProtobufAnnotation(2, encoding);
		HashMap field2Properties = new HashMap<>();
		field2Properties.put(field2.annotationType(), field2);
		imageInfoKey = new encoders.FieldDescriptor("imageInfo",
				shared.PropertyMaps.copyOf(field2Properties), null);
		Annotation field3 = new ProtobufAnnotation(3, encoding);
		HashMap field3Properties = new HashMap<>();
		field3Properties.put(field3.annotationType(), field3);
		detectorOptionsKey = new encoders.FieldDescriptor("detectorOptions",
				shared.PropertyMaps.copyOf(field3Properties), null);
	}

	@Override
	public final void encode(Object data, Object ctx) throws IOException {
		InferenceEvent payload = (InferenceEvent) data;
		encoders.ObjectEncoderContext ec = (encoders.ObjectEncoderContext) ctx;
		
		// Fields are added in field-number order: common log event (1), image info (2), then
		// detector options (3).
		ec.add(inferenceCommonLogEventKey, payload.commonLogEvent);
		ec.add(imageInfoKey, payload.imageInfo);
		ec.add(detectorOptionsKey, payload.detectorOptions);
	}
}
