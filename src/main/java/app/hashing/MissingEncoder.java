/*
 * Fallback encoder that rejects every object by throwing an EncodingException naming its canonical
 * class. Passing null instead fails with a NullPointerException from getClass.
 */
package app.hashing;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.EncodingException;

public final class MissingEncoder implements ObjectEncoder<Object> {
  public static final MissingEncoder INSTANCE = new MissingEncoder();

  @Override
  public final void encode(Object obj, ObjectEncoderContext objectEncoderContext) throws EncodingException {
    throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
