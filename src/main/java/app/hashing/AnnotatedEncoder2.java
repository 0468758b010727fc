/*
 * Acts as the ObjectEncoder for ProtoMessageD1 through one shared INSTANCE. Class loading runs a
 * static block that creates a ProtobufConfig for each field tag from 1 to 7, all with
 * IntEncoding.DEFAULT. Tags 1 to 6 each get their own map, keyed by annotation type and copied
 * into a read-only map. Tag 7 is handed to ProtobufConfigs.putConfig.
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

public final class AnnotatedEncoder2 implements ObjectEncoder<ProtoMessageD1> {
  public static final AnnotatedEncoder2 INSTANCE;

  // Builds the property maps for field tags 1 to 7; the maps are not kept.
  static {
    // One encoding value is shared by all seven tags, so changing it here changes every field at
    // once.
    IntEncoding encoding = IntEncoding.DEFAULT;
    // INSTANCE is assigned before any tag config is built, but if a later step throws, class
    // initialization fails as a whole.
    INSTANCE = new AnnotatedEncoder2();
    Annotation tag1 = new ProtobufConfig(1, encoding);
    Map properties1 = new HashMap<>();
    // The key is the annotation's type, so a second put for the same type would replace the first;
    // each tag therefore gets a separate map.
    properties1.put(tag1.annotationType(), tag1);
    // Wrapping a copy rather than properties1 itself means later puts into properties1 would not
    // show through the read-only map.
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
    Annotation tag5 = new ProtobufConfig(5, encoding);
    Map properties5 = new HashMap<>();
    properties5.put(tag5.annotationType(), tag5);
    Collections.unmodifiableMap(new HashMap<>(properties5));
    Annotation tag6 = new ProtobufConfig(6, encoding);
    Map properties6 = new HashMap<>();
    properties6.put(tag6.annotationType(), tag6);
    Collections.unmodifiableMap(new HashMap<>(properties6));
    ProtobufConfig tag7 = new ProtobufConfig(7, encoding);
    HashMap properties7 = new HashMap<>();
    // The last tag goes through ProtobufConfigs.putConfig instead of a direct put into its map.
    ProtobufConfigs.putConfig(tag7, properties7, tag7, properties7);
  }

  // Always throws a NullPointerException.
  @Override
  public final void encode(ProtoMessageD1 message, ObjectEncoderContext context) {
    throw null;
  }
}
