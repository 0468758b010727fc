// Stand-in for the Play Core cleaner's phantom reference: it sits in the set of live references
// until its referent is collected, then ReferenceCleaner runs its cleanup.
package ref;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class TrackedReference extends PhantomReference<Object> {
    public final Set<TrackedReference> references;
    public final Runnable cleanup;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Set<TrackedReference> references, Runnable cleanup) {
        super(referent, queue);
        this.references = references;
        this.cleanup = cleanup;
        references.add(this);
    }
}
