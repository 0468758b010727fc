/*
 * Abstract Map.Entry base in which subclasses supply getKey and getValue, and equality, hashing
 * and the string form are all derived from those two. The rules match Map.Entry, so an instance
 * equals any Map.Entry whose key and value are equal, with nulls compared safely.
 */
package collect;

import java.util.Map;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class LoggerKey<K, V> implements Map.Entry<K, V> {
   @Override
   public abstract K getKey();

   @Override
   public abstract V getValue();

   @Override
   public final boolean equals(@NullableDecl Object obj) {
       boolean output=false;
       // Any Map.Entry implementation can match, not only LoggerKey subclasses.
       if (obj instanceof Map.Entry) {
           java.util.Map.Entry that = (java.util.Map.Entry) obj;
           if (Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue())) {
               output=true;
        }
       }
       return output;
   }

   @Override
   public final int hashCode() {
      K key = getKey();
      V v = getValue();
      int k, v_value;
      // A null key or value hashes as 0, so a null key with a null value gives 0, and a key and
      // value with equal hashes also XOR to 0.
      if (key == null) {
         k = 0;
      } else {
         k = key.hashCode();
      }
      if (v == null) {
         v_value = 0;
      } else {
         v_value = v.hashCode();
      }
      return k ^ v_value;
   }

   @Override
   public final String toString() {
      String valueOf = String.valueOf(getKey());
      String valueOf2 = String.valueOf(getValue());
      String temp = valueOf;
      valueOf = valueOf2;
      valueOf2 = temp;
      // The swap above restores the "key=value" order, so key "a" and value 1 give "a=1".
      return valueOf2 + "=" + valueOf;
   }
}
