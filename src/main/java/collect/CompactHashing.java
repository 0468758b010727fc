/*
 * Supports a hash table built from a power-of-two bucket table and an int entry array. Buckets and
 * entries hold 1-based links to entries, and 0 means none. newTable picks the narrowest element
 * type for the bucket table, and readEntry and writeEntry read and write whichever type it chose.
 * findIndex walks one bucket's chain, using hash bits packed into each entry to skip most equality
 * checks, and unlinks the match it finds. The remaining methods build index and range messages and
 * throw when a check fails.
 */
package collect;

import java.util.Objects;
import javax.annotation.CheckForNull;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CompactHashing {

	  /** Creates a table of the given power-of-two size, using the narrowest element type that fits its entries. */
	  public static Object newTable(int size) {
	    // highestOneBit(size) equals size only when exactly one bit is set, so 16 passes while 24
	    // (highest bit 16) fails, as do 1 and anything above 2^30.
	    if (size < 2 || size > 1 << 30 || Integer.highestOneBit(size) != size) {
	      throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size);
	    }
	    // Sizes up to 256 get a byte[] and up to 65536 a short[]. Because readEntry masks these as
	    // unsigned, each slot holds 0 to 255 or 0 to 65535.
	    if (size <= 1 << Byte.SIZE) {
	      return new byte[size];
	    } else if (size <= 1 << Short.SIZE) {
	      return new short[size];
	    } else {
	      return new int[size];
	    }
	  }

	  public static int findIndex(
	      @NullableDecl Object key,
	      @NullableDecl Object value,
	      int mask,
	      Object keyTable,
	      int[] table,
	      Object[] keys,
	      @NullableDecl Object[] values) {
	    int hash = SmearedHash.smearHash(key);
	    // The low bits of the smeared hash pick the bucket, and the bits above the mask are stored
	    // in each entry. With mask 0xF and hash 0x1234, the bucket is 4 and the prefix is 0x1230.
	    int i = hash & mask;
	    int next = CompactHashing.readEntry(keyTable, i);
	    if (next == UNSET) {
	      return -1;
	    }
	    int hashPrefix = hash & ~mask;

	    int last = -1;
	    while (true) {
	      // Links are stored one above the entry index so that 0 can mean UNSET.
	      int index = next - 1;
	      int entry = table[index];
	      // Equal keys have equal hash codes and so equal prefixes, so equals runs only on prefix
	      // matches. A null values array means the key alone decides the match.
	      if ((entry & ~mask) == hashPrefix
	          && Objects.equals(key, keys[index])
	          && (values == null || Objects.equals(value, values[index]))) {
	        int newNext = entry & mask;
	        // A match at the head of the chain is unlinked by repointing the bucket; otherwise the
	        // predecessor's link is rewritten.
	        if (last == -1) {
	          CompactHashing.writeEntry(keyTable, i, newNext);
	        } else {
	          // Keep the hash prefix of the previous entry and link it to the next one.
	          table[last] = newNext & mask | table[last] & ~mask;
	        }
	        // Only links change here; the matched entry's slots in table, keys and values keep
	        // their contents.
	        return index;
	      }
	      last = index;
	      next = entry & mask;
	      if (next == UNSET) {
	        return -1;
	      }
	    }
	  }

	  /**
	   * Narrowing casts keep the low bits, so 200 written to a byte[] is stored as -56 and read
	   * back by readEntry as 200.
	   */
	  public static void writeEntry(Object table, int i, int value) {
	    if (table instanceof byte[]) {
	      ((byte[]) table)[i] = (byte) value;
	    } else if (table instanceof short[]) {
	      ((short[]) table)[i] = (short) value;
	    } else {
	      ((int[]) table)[i] = value;
	    }
	  }

	  public static int readEntry(Object table, int i) {
	    if (table instanceof byte[]) {
	      return ((byte[]) table)[i] & 0xFF;
	    } else if (table instanceof short[]) {
	      return ((short[]) table)[i] & 0xFFFF;
	    } else {
	      return ((int[]) table)[i];
	    }
	  }

	  private static final int UNSET = 0;

	  /** The message always names the checked value "index". */
	  public static int checkIndex(int index, int size, String desc) {
		    if (index >= 0 && index < size) {
		      return index;
		    }
		    String message;
		    // A negative size is reported only when index is non-negative. For example, index 5
		    // with size 3 gives "index (5) must be less than size (3)".
		    if (index >= 0) {
		      if (size < 0) {
		        throw new IllegalArgumentException("negative size: " + size);
		      }
		      message = String.format("%s (%s) must be less than size (%s)", "index", index, size);
		    } else {
		      message = String.format("%s (%s) must not be negative", "index", index);
		    }
		    throw new IndexOutOfBoundsException(message);
	  }

	  /**
	   * A negative position is reported before size is checked, so a negative size goes unnoticed
	   * in that case.
	   */
	  public static String badPositionMessage(int position, int size, String desc) {
		    if (position < 0) {
		      return String.format("%s (%s) must not be negative", desc, position);
		    } else if (size < 0) {
		      throw new IllegalArgumentException("negative size: " + size);
		    } else {
		      return String.format("%s (%s) must not be greater than size (%s)", desc, position, size);
		    }
	  }

	  /**
	   * Passes when 0 <= start <= end <= size. With size 4, start 2 and end 5 report end as
	   * greater than size, while start 3 and end 1 report end less than start.
	   */
	  public static void checkStartEnd(int start, int end, int size) {
		    if (start < 0 || end < start || end > size) {
		      throw new IndexOutOfBoundsException(
		          start >= 0 && start <= size
		              ? end >= 0 && end <= size
		                  ? String.format("end index (%s) must not be less than start index (%s)", end, start)
		                  : badPositionMessage(end, size, "end index")
		              : badPositionMessage(start, size, "start index"));
		    }
	  }

	  /**
	   * errorMessage is cast, not converted, so it must be a String or null.
	   */
	  public static void checkState(boolean expression, @CheckForNull Object errorMessage) {
		    if (!expression) {
		      throw new IllegalStateException((String) errorMessage);
		    }
	  }
}
