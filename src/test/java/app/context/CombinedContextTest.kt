/*
 * Checks CombinedContext's lookup by key, fold, minusKey, plus with its replace-by-key rule, and
 * order-free equality, using a name and a job as the two elements.
 */
package app.context

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class CombinedContextTest {
    private val name = CoroutineName("a")
    private val job = Job()
    private val ctx = CombinedContext(name, job)

    @Test
    fun getFoldAndMinusKey() {
        assertSame(job, ctx[Job])
        assertSame(name, ctx[CoroutineName])
        assertNull(ctx[ContinuationInterceptor])
        // fold visits from left to right, so the name, given first, comes before the job.
        assertEquals(listOf(name, job), ctx.fold(listOf<CoroutineContext.Element>()) { acc, e -> acc + e })
        assertSame(name, ctx.minusKey(Job))
        // Removing a key that is absent gives back the same instance.
        assertSame(ctx, ctx.minusKey(ContinuationInterceptor))
    }

    @Test
    fun plusReplacesByKeyAndKeepsInterceptorOutermost() {
        // The dispatcher ends up outermost though CoroutineName b was added after it, and b
        // replaces a, which leaves three elements.
        val sum = (ctx + Dispatchers.Unconfined + CoroutineName("b")) as CombinedContext
        assertSame(Dispatchers.Unconfined, sum.element)
        assertEquals("b", sum[CoroutineName]!!.name)
        assertEquals(3, sum.size())
        assertSame(ctx, ctx + kotlin.coroutines.EmptyCoroutineContext)
    }

    @Test
    fun equalsIgnoresOrder() {
        assertEquals(ctx, CombinedContext(job, name))
        assertEquals(ctx.hashCode(), CombinedContext(job, name).hashCode())
        assertNotEquals(ctx, CombinedContext(name, Job()))
    }
}
