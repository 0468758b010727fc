/*
 * Converts a value by casting it to byte[]; any other type throws ClassCastException.
 */
package app.hashing;

public final class ByteArrayConverter implements c3.e_2 {
  public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

  @Override
  public final Object e(Object value) {
    return (byte[]) value;
  }
}
