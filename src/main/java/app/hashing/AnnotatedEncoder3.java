/*
 * Acts as the ObjectEncoder for ProtoMessageT5 through one shared INSTANCE. A static block runs
 * once at class loading and builds configs for field tags 1 and 2 with IntEncoding.DEFAULT. Tag 1
 * goes into a map keyed by annotation type and then into a read-only copy, while tag 2 goes
 * through ProtobufConfigs.putConfig.
 */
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

public final class AnnotatedEncoder3 implements ObjectEncoder<ProtoMessageT5> {
  public static final AnnotatedEncoder3 INSTANCE;

  // Builds the property maps for field tags 1 and 2; the maps are not kept.
  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    INSTANCE = new AnnotatedEncoder3();
    Annotation tag1 = new ProtobufConfig(1, encoding);
    Map properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
    ProtobufConfig tag2 = new ProtobufConfig(2, encoding);
    HashMap properties2 = new HashMap<>();
    // The same config and map are each passed twice.
    ProtobufConfigs.putConfig(tag2, properties2, tag2, properties2);
  }

  // Always throws a NullPointerException.
  @Override
  public final void encode(ProtoMessageT5 message, ObjectEncoderContext context) {
    throw null;
  }
}
