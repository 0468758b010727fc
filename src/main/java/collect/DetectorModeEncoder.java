package collect;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Writes a DetectorModeEvent as three protobuf fields numbered 1 to 3, all using the default
 * integer encoding.
 */
public final class DetectorModeEncoder implements encoders.ObjectEncoder {
	public static final DetectorModeEncoder INSTANCE;
	public static final encoders.FieldDescriptor detectorModeKey;
	public static final encoders.FieldDescriptor streamModeSmoothingRatioKey;
	public static final encoders.FieldDescriptor rawSizeMaskEnabledKey;

	static {
		IntEncoding encoding = IntEncoding.DEFAULT;
		INSTANCE = new DetectorModeEncoder();
		Annotation field1 = new ProtobufAnnotation(1, encoding);
		HashMap field1Properties = new HashMap<>();
		field1Properties.put(field1.annotationType(), field1);
		// Each descriptor pairs a field name with a property map keyed by annotation type. The map
		// holds that field's ProtobufAnnotation.
		detectorModeKey = new encoders.FieldDescriptor("detectorMode",
				shared.PropertyMaps.copyOf(field1Properties), null);
		Annotation field2 = new ProtobufAnnotation(2, encoding);
		HashMap field2Properties = new HashMap<>();
		field2Properties.put(field2.annotationType(), field2);
		streamModeSmoothingRatioKey = new encoders.FieldDescriptor("streamModeSmoothingRatio",
				shared.PropertyMaps.copyOf(field2Properties), null);
		Annotation field3 = new ProtobufAnnotation(3, encoding);
		HashMap field3Properties = new HashMap<>();
		field3Properties.put(field3.annotationType(), field3);
		rawSizeMaskEnabledKey = new encoders.FieldDescriptor("rawSizeMaskEnabled",
				shared.PropertyMaps.copyOf(field3Properties), null);
	}

	@Override
	public final void encode(Object data, Object ctx) throws IOException {
		// Any data other than a DetectorModeEvent fails this cast with ClassCastException.
		DetectorModeEvent payload = (DetectorModeEvent) data;
		encoders.ObjectEncoderContext ec = (encoders.ObjectEncoderContext) ctx;
		
		// Fields are added in field-number order: detector mode (1), smoothing ratio (2), then raw
		// size mask flag (3).
		ec.add(detectorModeKey, payload.detectorMode);
		ec.add(streamModeSmoothingRatioKey, payload.streamModeSmoothingRatio);
		ec.add(rawSizeMaskEnabledKey, payload.rawSizeMaskEnabled);
	}
}
