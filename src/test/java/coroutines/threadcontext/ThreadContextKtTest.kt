/*
 * Tests updateThreadContext, restoreThreadContext and threadContextCount with ThreadContextElement
 * values. A context with no element gives the NO_THREAD_ELEMENTS marker, one element is updated
 * and restored directly, and several elements yield a ThreadState and are restored in reverse
 * order. Each Tag writes to its own ThreadLocal and appends to a log shared by the test, so the
 * order of calls can be checked.
 */
package coroutines.threadcontext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class ThreadContextKtTest {
    /**
     * Shared by all Tags in one test; Tag is an inner class so it can append here.
     */
    private val log = mutableListOf<String>()

    /** Sets its own thread-local to its id while in the context, logging each update and restore. */
    private inner class Tag(val id: String) : ThreadContextElement<String?> {
        val local = ThreadLocal<String?>()
        // Each Tag gets its own key, so a + b keeps both elements; a shared key would make the
        // second replace the first.
        override val key = object : CoroutineContext.Key<Tag> {}

        override fun updateThreadContext(context: CoroutineContext): String? {
            log += "+$id"
            // Returns the earlier value, for example "before", so that restore can put it back.
            return local.get().also { local.set(id) }
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String?) {
            log += "-$id"
            local.set(oldState)
        }
    }

    @Test
    fun noElementGivesTheMarker() {
        val context = CoroutineName("x")
        assertSame(NO_THREAD_ELEMENTS, updateThreadContext(context, null))
        restoreThreadContext(context, NO_THREAD_ELEMENTS)
        assertEquals(0, threadContextCount(context))
    }

    @Test
    fun oneElementIsUpdatedAndRestored() {
        val a = Tag("a")
        a.local.set("before")
        val context = CoroutineName("x") + a
        // With exactly one element, threadContextCount yields that element itself rather than a
        // number.
        assertSame(a, threadContextCount(context))
        val old = updateThreadContext(context, null)
        assertEquals("a", a.local.get())
        restoreThreadContext(context, old)
        assertEquals("before", a.local.get())
    }

    @Test
    fun severalElementsRestoreInReverseOrder() {
        val a = Tag("a")
        val b = Tag("b")
        val context = a + b
        val state = updateThreadContext(context, null)
        assertTrue(state is ThreadState)
        assertEquals(listOf("a", "b"), listOf(a.local.get(), b.local.get()))
        restoreThreadContext(context, state)
        // Updates run in context order and restores run in reverse, so b is undone before a.
        assertEquals(listOf("+a", "+b", "-b", "-a"), log)
        assertEquals(listOf(null, null), listOf(a.local.get(), b.local.get()))
    }
}
