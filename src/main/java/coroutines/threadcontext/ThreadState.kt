// Copy of kotlinx.coroutines.internal.ThreadState (internal to kotlinx-coroutines): the old values
// of several thread context elements, each kept at its element's index, for restoreThreadContext.
package coroutines.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    /**
     * values[i] is the old value saved for elements[i].
     */
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * The next slot to fill; slots fill in order from 0 up to n.
     */
    @JvmField var index = 0
}
