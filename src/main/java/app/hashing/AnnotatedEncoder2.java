package app.hashing;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder singleton for ProtoMessageD1 with field tags 1 to 7, all using the default tag encoding.
 */
public final class AnnotatedEncoder2 implements ObjectEncoder<ProtoMessageD1> {
  public static final AnnotatedEncoder2 INSTANCE;

  // Builds the property maps for field tags 1 to 7; the maps are not kept.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    // INSTANCE is assigned before the property maps are built.
    INSTANCE = new AnnotatedEncoder2();
    Annotation tag1 = new TagAnnotation(1, encoding);
    Map properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    // The unmodifiable copy is discarded; only the construction runs.
    Collections.unmodifiableMap(new HashMap<>(properties1));
    Annotation tag2 = new TagAnnotation(2, encoding);
    Map properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(properties2));
    Annotation tag3 = new TagAnnotation(3, encoding);
    Map properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    Collections.unmodifiableMap(new HashMap<>(properties3));
    Annotation tag4 = new TagAnnotation(4, encoding);
    Map properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    Collections.unmodifiableMap(new HashMap<>(properties4));
    Annotation tag5 = new TagAnnotation(5, encoding);
    Map properties5 = new HashMap<>();
    properties5.put(tag5.annotationType(), tag5);
    Collections.unmodifiableMap(new HashMap<>(properties5));
    Annotation tag6 = new TagAnnotation(6, encoding);
    Map properties6 = new HashMap<>();
    properties6.put(tag6.annotationType(), tag6);
    Collections.unmodifiableMap(new HashMap<>(properties6));
    TagAnnotation tag7 = new TagAnnotation(7, encoding);
    HashMap properties7 = new HashMap<>();
    // The last tag goes through PropertyMaps.add instead of a direct put into its map.
    PropertyMaps.add(tag7, properties7, tag7, properties7);
  }

  // Always throws a NullPointerException.
  @Override
  public final void encode(ProtoMessageD1 message, ObjectEncoderContext context) {
    throw null;
  }
}
