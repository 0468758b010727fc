package app.hashing;

import collect.ProtobufConfig;
import collect.ProtobufConfigs;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class SimpleEncoder implements ObjectEncoder<ProtoMessageZ6> {
  /**
   * Initialized in its declaration, which runs before the static block below.
   */
  public static final SimpleEncoder INSTANCE = new SimpleEncoder();

  // Builds the property map for field tag 1; the map is not kept.
  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    ProtobufConfig tag1 = new ProtobufConfig(1, encoding);
    HashMap properties1 = new HashMap<>();
    // The single tag goes through ProtobufConfigs.putConfig; no map is kept.
    ProtobufConfigs.putConfig(tag1, properties1, tag1, properties1);
  }

  // Always throws a NullPointerException.
  @Override
  public final void encode(ProtoMessageZ6 message, ObjectEncoderContext context) {
    throw null;
  }
}
