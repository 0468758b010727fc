package app.hashing;

import collect.SmearedHash;
import java.util.Objects;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Static methods to implement logic for hash tables that 
 * maintain an array of {@code entry} ints packed with
 * {@code hash} and {@code next} values.
 */
public final class CompactHashing {

  /**
   * Casts tableData to the appropriate type for the given table size
   */
  public static int tableGet(Object table, int index) {
    // Stored values are read back unsigned, so a byte slot holds indices up to 255.
    if (table instanceof byte[]) {
      return ((byte[]) table)[index] & 0xFF;
    } else if (table instanceof short[]) {
      return ((short[]) table)[index] & 0xFFFF;
    } else {
      return ((int[]) table)[index];
    }
  }

  /**
   * Creates an empty hash table array of the proper size
   * @param tableSize size of hash table
   * @return empty hash table array
   */
  public static Object createTable(int tableSize) {
    // Table size must be a power of two from 2 to 2^30.
    if (tableSize < 2 || tableSize > 1 << 30 || Integer.highestOneBit(tableSize) != tableSize) {
      throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + tableSize);
    }
    // Uses the smallest element type that fits. Stored indices never exceed the mask, so 256 slots
    // fit in bytes.
    if (tableSize <= 1 << 8) {
      return new byte[tableSize];
    } else if (tableSize <= 1 << 16) {
      return new short[tableSize];
    } else {
      return new int[tableSize];
    }
  }

  /**
   * Casts {@code tableData} to the appropriate type and sets the entry at
   * {@code index} to {@code entry}.
   */
  public static void tableSet(Object table, int index, int entry) {
    // Narrowing casts here are undone by the unsigned masks in tableGet.
    if (table instanceof byte[]) {
      ((byte[]) table)[index] = (byte) entry;
    } else if (table instanceof short[]) {
      ((short[]) table)[index] = (short) entry;
    } else {
      ((int[]) table)[index] = entry;
    }
  }

  /**
   * Removes all representations of {@code key} from the hash table.
   * 
   * @return index of the entry which has been removed, or -1 if none
   */
  public static int tableRemove(@NullableDecl Object key, @NullableDecl Object value, int mask, Object table, int[] entries, Object[] keys,
                                 @NullableDecl Object[] values) {
    // Despite its name, this holds the full hash; only its low bits pick the bucket.
    int tableIndex = SmearedHash.smearHash(key);
    int natural_index = tableIndex & mask;
    int index = tableGet(table, natural_index);
    if (index == 0) {
      return -1; // we hit an empty bucket
    }

    int prefix_hash = tableIndex & (~mask);
    int prev = -1; // previous index in the chain
    while (true) {
      int optimized_id = index - 1;
      int entry = entries[optimized_id];
      // With values null, only the key must match.
      if ((entry & (~mask)) == prefix_hash && Objects.equals(key, keys[optimized_id])
              && (values == null || Objects.equals(value, values[optimized_id]))) {
        int next = entry & mask;
        if (prev == -1) {
          // we need to update the root link from table[]
          tableSet(table, natural_index, next);
        } else {
          // we need to update the link from the chain
          entries[prev] = (entries[prev] & (~mask)) | (next & mask);
        }
        return optimized_id;
      }

      // Keeps the predecessor, so its link can be rewritten when the match is found later in the
      // chain.
      prev = optimized_id;
      index = entry & mask;
      if (index == 0) {
        return -1;// we hit the end of the chain
      }
    }
  }
}
