package collect;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Used to improve hash table performance without much additional cost.  */
public final class SmearedHash {

	  /**
	   * Null hashes as 0, and 0 smears to 0, so null always lands in bucket 0.
	   */
	  public static int smearHash(@NullableDecl Object o) {
	    // Murmur3 mixing step applied to the hash code.
	    return (int) (Integer.rotateLeft((int) ((o == null ? 0 : o.hashCode()) * MURMUR_C1), 15) * MURMUR_C2);
	  }

	  private static final long MURMUR_C1 = -862048943L;

	  private static final long MURMUR_C2 = 0x1b873593;
}
