/*
 * Acts as the ObjectEncoder for ProtoMessageA8 through one shared INSTANCE. Its static block runs
 * once at class loading and creates ProtobufConfig objects for field tags 1 to 5, all with
 * IntEncoding.DEFAULT. Tags 1 to 4 each get their own map keyed by annotation type, copied into a
 * read-only map. Tag 5 is handed to ProtobufConfigs.putConfig together with its config and map.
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

public final class AnnotatedEncoder5 implements ObjectEncoder<ProtoMessageA8> {
  public static final AnnotatedEncoder5 INSTANCE;

  // Builds the property maps for field tags 1 to 5; the maps are not kept.
  static {
    // All five tags share this one encoding value.
    IntEncoding encoding = IntEncoding.DEFAULT;
    INSTANCE = new AnnotatedEncoder5();
    Annotation tag1 = new ProtobufConfig(1, encoding);
    Map properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    // Copying before wrapping means later changes to properties1 would not reach the read-only
    // map.
    Collections.unmodifiableMap(new HashMap<>(properties1));
    Annotation tag2 = new ProtobufConfig(2, encoding);
    Map properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(properties2));
    Annotation tag3 = new ProtobufConfig(3, encoding);
    Map properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    Collections.unmodifiableMap(new HashMap<>(properties3));
    Annotation tag4 = new ProtobufConfig(4, encoding);
    Map properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    Collections.unmodifiableMap(new HashMap<>(properties4));
    ProtobufConfig tag5 = new ProtobufConfig(5, encoding);
    HashMap properties5 = new HashMap<>();
    // The last tag goes through ProtobufConfigs.putConfig instead of a direct put into its map.
    ProtobufConfigs.putConfig(tag5, properties5, tag5, properties5);
  }

  // Always throws a NullPointerException.
  @Override
  public final void encode(ProtoMessageA8 message, ObjectEncoderContext context) {
    throw null;
  }
}
