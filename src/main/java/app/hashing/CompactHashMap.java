/*
 * A Map that keeps its entries densely in parallel arrays at indices 0 to size - 1. A small table
 * holds 1-based entry indices as bucket heads, and each chain is linked through the low bits of
 * the entries ints. put allocates the arrays on first use and grows the table and arrays as size
 * rises. Once a bucket chain already holds nine entries, put moves every entry into a
 * LinkedHashMap, and after that get, put, remove, containsKey, containsValue, size and clear go to
 * that map. metadata is shared state: its low five bits give the table mask, and each modification
 * adds 32.
 */
package app.hashing;

import static java.lang.Math.max;
import static java.lang.Math.min;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import collect.CompactHashing;
import collect.SmearedHash;
import collect.ValuesView;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * CompactHashMap is an implementation of a Map. All optional operations (adding 
 * and removing) are supported. Keys and values can be any objects.
 */
public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {
  /**
   * The hash table: a byte[], short[] or int[] holding 1-based entry indices,
   * or the delegate map once the entries have been moved into one.
   */
  @NullableDecl public transient Object table;

  /**
   * For each entry, the hash bits above the table mask, combined with the
   * 1-based index of the next entry of the same bucket below the mask.
   */
  @NullableDecl public transient int[] entries;

  /** The keys of the entries in the map. */
  @NullableDecl public transient Object[] keys;

  /** The values of the entries in the map. */
  @NullableDecl public transient Object[] values;

  /**
   * The low five bits hold log2 of the table size and the rest counts
   * modifications; while no table is allocated it holds the expected size.
   */
  public transient int metadata;

  /** The number of elements contained in the collection. */
  public transient int size;
  /**
   * These views are created on first request and reused by later calls.
   */
  @NullableDecl public transient Set<K> keySetView;
  @NullableDecl public transient Set<Map.Entry<K, V>> entrySetView;
  @NullableDecl public transient Collection<V> valuesView;
  /**
   * removeHelper returns this sentinel for an absent key, so a key stored with a null value can
   * still be told apart from a missing one.
   */
  public static final Object NOT_FOUND = new Object();

  public CompactHashMap() {
    // This evaluates to 12; while no table exists, metadata holds the expected size that the first
    // put uses to size its arrays.
    metadata = min(max(12, 1), 0x3FFFFFFF);
  }

  @NullableDecl
  public final Map<K, V> backingMap() {
    // The table becomes a Map only when put switches to a LinkedHashMap; while it is a primitive
    // array or null, this returns null.
    return table instanceof Map ? (Map<K, V>) table : null;
  }

  /**
   * Moves the last entry into the freed slot {@code dstIndex} and relinks its bucket.
   */
  public final void moveLastEntry(int dstIndex, int mask) {
    int srcIndex = size() - 1;
    // When the freed slot is the last one, nothing needs to move and the slot is only cleared.
    if (dstIndex >= srcIndex) {
      keys[dstIndex] = null;
      values[dstIndex] = null;
      entries[dstIndex] = 0;
      return;
    }
    Object[] localKeys = keys;
    Object keyToFix = (localKeys[dstIndex] = localKeys[srcIndex]);
    Object[] localValues = values;
    localValues[dstIndex] = localValues[srcIndex];
    localKeys[srcIndex] = null;
    localValues[srcIndex] = null;
    // The entries int moves unchanged, because its hash prefix and next link do not depend on the
    // entry's position.
    int mover = entries[srcIndex];
    entries[dstIndex] = mover;
    entries[srcIndex] = 0;
    // The code finds the moved key's bucket, then repoints whichever link held srcIndex + 1 (the
    // head or a predecessor in the chain) to dstIndex + 1. The loop relies on the moved entry
    // being in this chain.
    int tableIndex = SmearedHash.smearHash(keyToFix) & mask;
    int next = CompactHashing.readEntry(table, tableIndex);
    int srcNext = srcIndex + 1;
    if (next == srcNext) {
      CompactHashing.writeEntry(table, tableIndex, dstIndex + 1);
      return;
    }
    while (true) {
      int current = next;
      next = entries[current - 1] & mask;
      if (next == srcNext) {
        // Only the low next bits change, and the predecessor's hash prefix is kept; for example,
        // with mask 7, a link of 5 becomes 2 when dstIndex is 1.
        entries[current - 1] = (dstIndex + 1 & mask) | ((~mask) & entries[current - 1]);
        return;
      }
    }
  }

  @Override
  public final void clear() {
    if (!isUninitialized()) {
      incrementModCount();
      Map<K, V> delegate = backingMap();
      if (delegate != null) {
        // With no table again, metadata goes back to holding an expected size. It is taken from
        // the delegate's size before clearing, at least 3, and it overwrites the modification
        // count that was just added.
        metadata = min(max(size(), 3), 0x3FFFFFFF);
        delegate.clear();
        table = null;
      } else {
        // Only the first size slots can hold data, so only those are cleared, but the table is
        // zeroed fully because any bucket may hold a head.
        Arrays.fill(keys, 0, this.size, null);
        Arrays.fill(values, 0, this.size, null);
        Object obj = table;
        if (obj instanceof byte[]) {
          Arrays.fill((byte[]) obj, (byte) 0);
        } else if (obj instanceof short[]) {
          Arrays.fill((short[]) obj, (short) 0);
        } else {
          Arrays.fill((int[]) obj, 0);
        }
        Arrays.fill(entries, 0, this.size, 0);
      }
      this.size = 0;
    }
  }

  @Override
  public final boolean containsKey(@NullableDecl Object key) {
    boolean contains;
    Map<K, V> delegate = backingMap();
    if (delegate != null) {
      contains = delegate.containsKey(key);
    } else {
      if (indexOf(key) != -1) {
        return true;
      }
      contains = false;
    }
    return contains;
  }

  @Override
  public final boolean containsValue(@NullableDecl Object value) {
    Map<K, V> delegate = backingMap();
    if (delegate == null) {
      // This is a linear scan over the dense slots; Objects.equals lets a null argument match a
      // stored null.
      for (int i = 0; i < size; i++) {
        if (Objects.equals(value, values[i])) {
          return true;
        }
      }
      return false;
    }
    return delegate.containsValue(value);
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    Set<Map.Entry<K, V>> result = entrySetView;
    return result == null ? entrySetView = new EntrySetView(this) : result;
  }

  public final int indexOf(@NullableDecl Object key) {
    if (isUninitialized()) {
      return -1;
    }
    int hash = SmearedHash.smearHash(key);
    int mask = tableMask();
    // Table slots hold 1-based indices, so 0 marks an empty bucket.
    int tableIndex = CompactHashing.readEntry(table, mask & hash);
    if (tableIndex == 0) {
      return -1;
    }
    // Each entries int keeps the hash bits above the mask, and comparing those first avoids most
    // equals calls. For example, with mask 15, hash 0x123 goes to bucket 3 with prefix 0x120.
    int hashPrefix = hash & (~mask);
    do {
      int entryIndex = tableIndex - 1;
      int entry = entries[entryIndex];
      if ((entry & (~mask)) == hashPrefix && Objects.equals(key, keys[entryIndex])) {
        return entryIndex;
      }
      // The low bits hold the next 1-based index in the chain, and 0 ends the chain.
      tableIndex = entry & mask;
    } while (tableIndex != 0);
    return -1;
  }

  @Override
  @NullableDecl
  public final V get(@NullableDecl Object key) {
    Map<K, V> delegate = backingMap();
    if (delegate != null) {
      return delegate.get(key);
    }
    int index = indexOf(key);
    if (index == -1) {
      return null;
    }
    return (V) values[index];
  }

  /**
   * Rehashes all entries into a new table of {@code newCapacity} slots, optionally
   * linking the entry {@code targetEntryIndex} first, and returns the new mask.
   */
  public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
    Object newTable = CompactHashing.newTable(newCapacity);
    // newMask is a valid mask only when newCapacity is a power of two, which put ensures by
    // multiplying the table size by 4 or 2.
    int newMask = newCapacity - 1;
    if (targetEntryIndex != 0) {
      // The new entry starts as head of its bucket with no next link, and entries rehashed into
      // the same bucket are pushed in front of it.
      CompactHashing.writeEntry(newTable, targetHash & newMask, targetEntryIndex + 1);
    }
    Object oldTable = table;
    int[] localEntries = entries;
    for (int oldTableIndex = 0; oldTableIndex <= oldMask; oldTableIndex++) {
      int oldNext = CompactHashing.readEntry(oldTable, oldTableIndex);
      while (oldNext != 0) {
        int entryIndex = oldNext - 1;
        int oldEntry = localEntries[entryIndex];
        // The full hash is rebuilt from the stored prefix plus the old bucket index. For example,
        // with oldMask 3, prefix 0x14 and bucket 2, the hash is 0x16, which lands in bucket 6 of a
        // 16-slot table.
        int hash = ((~oldMask) & oldEntry) | oldTableIndex;
        int newTableIndex = hash & newMask;
        int newNext = CompactHashing.readEntry(newTable, newTableIndex);
        CompactHashing.writeEntry(newTable, newTableIndex, oldNext);
        // The entry becomes the new head, storing the previous head as its next along with its
        // hash bits above the new mask.
        localEntries[entryIndex] = (newNext & newMask) | ((~newMask) & hash);
        oldNext = oldEntry & oldMask;
      }
    }
    table = newTable;
    // The low five bits take log2 of the new capacity (for mask 15, 32 - 28 = 4), while the
    // modification count above them is kept.
    metadata = 32 - Integer.numberOfLeadingZeros(newMask) | (metadata & (-32));
    return newMask;
  }

  @NullableDecl
  public final Object removeHelper(@NullableDecl Object key) {
    if (isUninitialized()) {
      return NOT_FOUND;
    }
    int mask = tableMask();
    int index = CompactHashing.findIndex(key, null, mask, this.table, this.entries, this.keys, null);
    if (index == -1) {
      return NOT_FOUND;
    }
    Object value = values[index];
    // This must run before size drops, because moveLastEntry takes size() - 1 as the slot to move.
    moveLastEntry(index, mask);
    this.size--;
    incrementModCount();
    return value;
  }
  
  @Override
  public final boolean isEmpty() {
    if (size() == 0) {
      return true;
    }
    return false;
  }

  @Override
  public final Set<K> keySet() {
    Set<K> result = keySetView;
    return result == null ? keySetView = new MapKeySet<>(this) : result;
  }

  @Override
  @NullableDecl
  public final V put(@NullableDecl K key, @NullableDecl V value) {
    if (isUninitialized()) {
      CompactHashing.checkState(isUninitialized(), "Arrays already allocated");
      int expectedSize = metadata;
      // The table size is the next power of two above expectedSize, at least 4. With the
      // constructor's 12, max is 13 and highestOneBit is 8, which doubles to 16, giving mask 15
      // and arrays of length 12.
      int max = max(expectedSize + 1, 2);
      int highestOneBit = Integer.highestOneBit(max);

      if (max > ((int) ((double) highestOneBit))) {
        highestOneBit <<= 1;
        // Doubling past 2^30 overflows to a non-positive value, so it is capped at 2^30.
        if (highestOneBit <= 0) {
          highestOneBit = 0x40000000;
        }
      }

      highestOneBit = max(4, highestOneBit);
      table = CompactHashing.newTable(highestOneBit);
      this.metadata = ((32 - Integer.numberOfLeadingZeros(highestOneBit - 1)) & 31) | (this.metadata & (-32));
      this.entries = new int[expectedSize];
      this.keys = new Object[expectedSize];
      this.values = new Object[expectedSize];
    }
    // After the switch, the table is the LinkedHashMap, so every later put goes to it.
    Map<K, V> delegate = backingMap();

    if (delegate != null) {
      return delegate.put(key, value);
    }
    int[] localEntries = entries;
    Object[] localKeys = keys;
    Object[] localValues = values;
    int newEntryIndex = size;
    int newSize = newEntryIndex + 1;
    int hash = SmearedHash.smearHash(key);
    int mask = tableMask();
    int tableIndex = hash & mask;
    int next = CompactHashing.readEntry(table, tableIndex);
    if (next == 0) {
      // Keeping size at most the mask bounds the table's load; the 16th entry in a 16-slot table
      // forces growth.
      if (newSize <= mask) {
        CompactHashing.writeEntry(this.table, tableIndex, newSize);
      } else {
        // The growth factor is 4 while the mask is under 32 and 2 after that; with mask 15, a 16th
        // entry gives a 64-slot table.
        mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
      }

    } else {
      int hashPrefix = hash & (~mask);
      int bucketLength = 0;
      int entryIndex;
      int entryHashPrefix;
      while (true) {
        entryIndex = next - 1;
        int entry = localEntries[entryIndex];
        entryHashPrefix = entry & (~mask);
        // For an existing key only the value is replaced, and size, slot and modification count
        // stay unchanged.
        if (entryHashPrefix == hashPrefix && Objects.equals(key, localKeys[entryIndex])) {
          Object oldValue = localValues[entryIndex];
          localValues[entryIndex] = value;
          return (V) oldValue;
        }
        int nextIndex = entry & mask;
        bucketLength++;
        if (nextIndex == 0) {
          break;
        }
        next = nextIndex;
      }
      // Too many collisions in one bucket: move all entries into a LinkedHashMap.
      if (bucketLength >= 9) {
        int currentMask = tableMask();
        // The delegate gets the table's size as capacity and a load factor of 1.0. Slots are
        // copied in index order, so its iteration order follows the arrays.
        LinkedHashMap linkedHashMap = new LinkedHashMap(currentMask + 1, 1.0f);
        int firstEntryIndex = isEmpty() ? -1 : 0;
        while (firstEntryIndex >= 0) {
          linkedHashMap.put(keys[firstEntryIndex], values[firstEntryIndex]);
          int followingIndex = firstEntryIndex + 1;
          firstEntryIndex = followingIndex < size ? followingIndex : -1;
        }
        table = linkedHashMap;
        entries = null;
        keys = null;
        values = null;
        incrementModCount();
        return (V) linkedHashMap.put(key, value);
      }
      if (newSize <= mask) {
        // The new entry is appended at the chain tail by writing its 1-based index into the last
        // entry's next bits.
        localEntries[entryIndex] = newSize & mask | entryHashPrefix;
      } else {
        mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
      }
    }
    int length = entries.length;
    if (newSize > length) {
      // Arrays grow separately from the table, by about half, kept odd and capped at 0x3FFFFFFF;
      // for example, length 12 gives (6 + 12) | 1 = 19.
      int min = min(0x3FFFFFFF, (max(1, length >>> 1) + length) | 1);
      if (min != length) {
        entries = Arrays.copyOf(entries, min);
        keys = Arrays.copyOf(keys, min);
        values = Arrays.copyOf(values, min);
      }
    }

    // Only the hash prefix is stored, using the mask after any resize, and the next bits are 0
    // because the entry ends its chain in either case.
    entries[newEntryIndex] = hash & (~mask);
    keys[newEntryIndex] = key;
    values[newEntryIndex] = value;
    this.size = newSize;
    incrementModCount();
    return null;
  }
  
  @Override
  @NullableDecl
  public final V remove(@NullableDecl Object key) {
    Map<K, V> delegate = backingMap();
    if (delegate != null) {
      return delegate.remove(key);
    }
    Object removed = removeHelper(key);
    return removed == NOT_FOUND ? null : (V) removed;
  }

  @Override
  public final int size() {
    Map<K, V> delegate = backingMap();
    return delegate != null ? delegate.size() : this.size;
  }

  @Override
  public final Collection<V> values() {
    Collection<V> result;
    Collection<V> cached = valuesView;
    if (cached == null) {
      result = new ValuesView(this);
      valuesView = result;
    } else {
      result = cached;
    }
    return result;
  }

  public final void incrementModCount() {
    // Adding 32 leaves the five-bit table size in the low bits untouched.
    metadata += 32;
  }
  
  public final boolean isUninitialized() {
    return this.table == null;
  }
    
  public final int tableMask() {
    // For example, low bits of 4 give (1 << 4) - 1 = 15.
    return (1 << (this.metadata & 31)) - 1;
  }

  /** The fields are transient, so the entries are written one by one after the size. */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
    stream.writeInt(size());
    for (Map.Entry<K, V> entry : entrySet()) {
      stream.writeObject(entry.getKey());
      stream.writeObject(entry.getValue());
    }
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    int elementCount = stream.readInt();
    // No table is allocated yet, so metadata holds the expected size, as in the constructor.
    metadata = min(max(elementCount, 1), 0x3FFFFFFF);
    for (int i = 0; i < elementCount; i++) {
      // Each pair is re-inserted through put, which allocates and grows the arrays as in normal
      // use.
      put((K) stream.readObject(), (V) stream.readObject());
    }
  }
}
