package app.hashing;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;

public final class SimpleEncoder implements ObjectEncoder<ProtoMessageZ6> {
  /**
   * Initialized in its declaration, which runs before the static block below.
   */
  public static final SimpleEncoder INSTANCE = new SimpleEncoder();

  // Builds the property map for field tag 1; the map is not kept.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    TagAnnotation tag1 = new TagAnnotation(1, encoding);
    HashMap properties1 = new HashMap<>();
    // The single tag goes through PropertyMaps.add; no map is kept.
    PropertyMaps.add(tag1, properties1, tag1, properties1);
  }

  // Always throws a NullPointerException.
  @Override
  public final void encode(ProtoMessageZ6 message, ObjectEncoderContext context) {
    throw null;
  }
}
