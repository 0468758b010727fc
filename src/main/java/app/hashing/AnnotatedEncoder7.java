package app.hashing;

import collect.ProtobufConfig;
import collect.ProtobufConfigs;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder singleton for ProtoMessageU5 with field tags 1 to 3, all using the default tag encoding.
 */
public final class AnnotatedEncoder7 implements ObjectEncoder<ProtoMessageU5> {
  public static final AnnotatedEncoder7 INSTANCE;

  // Builds the property maps for field tags 1 to 3; the maps are not kept.
  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    INSTANCE = new AnnotatedEncoder7();
    Annotation tag1 = new ProtobufConfig(1, encoding);
    Map properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    // The unmodifiable copy is discarded; only the construction runs.
    Collections.unmodifiableMap(new HashMap<>(properties1));
    Annotation tag2 = new ProtobufConfig(2, encoding);
    Map properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(properties2));
    ProtobufConfig tag3 = new ProtobufConfig(3, encoding);
    HashMap properties3 = new HashMap<>();
    // The last tag goes through ProtobufConfigs.putConfig instead of a direct put.
    ProtobufConfigs.putConfig(tag3, properties3, tag3, properties3);
  }

  // Always throws a NullPointerException.
  @Override
  public final void encode(ProtoMessageU5 message, ObjectEncoderContext context) {
    throw null;
  }
}
