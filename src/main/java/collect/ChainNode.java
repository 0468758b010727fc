/*
 * Mutable singly linked node: nullable value, nullable string key and nullable successor.
 */
package collect;

import javax.annotation.CheckForNull;

public class ChainNode {
    @CheckForNull
    public Object value;
    @CheckForNull
    public ChainNode next;
    @CheckForNull
    public String key;
}
