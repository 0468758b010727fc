// Stand-in for a one-method payload transformer (obfuscated; ByteArrayConverter implements it).
package c3;

public interface e_2 {
    Object e(Object value);
}
