package app.hashing;

import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.util.HashMap;
import java.util.Map;

/**
 * An implementation of {@link EncoderConfig}.
 */
public final class EncoderRegistry implements EncoderConfig {

  /**
   * mappings to appropriate Encoder for type
   */
  public final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();

  /**
   * mappings to appropriate value encoder for type
   */
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

  /**
   * fallback Encoder for type when no encoder has been registered
   */
  public final ObjectEncoder<Object> fallbackEncoder = MissingEncoder.INSTANCE;

  @Override
  public final EncoderConfig registerEncoder(Class c, ObjectEncoder encoder) {
    // One class keeps only one encoder kind: registering an object encoder drops any value encoder
    // for that class.
    encoders.put(c, encoder);

    valueEncoders.remove(c);

    // Returns this so registrations can be chained.
    return this;
  }

  @Override
  public final EncoderConfig registerEncoder(Class c, ValueEncoder encoder) {
    valueEncoders.put(c, encoder);
    encoders.remove(c);
    return this;
  }
}
