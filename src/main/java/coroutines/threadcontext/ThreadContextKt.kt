package coroutines.threadcontext

import g2.d_2
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marker returned by [updateThreadContext] when the context holds no thread context element,
 * so that [restoreThreadContext] has nothing to undo.
 */
@JvmField
public val NO_THREAD_ELEMENTS: d_2 = d_2("NO_THREAD_ELEMENTS")

private val FindElementFold:
        Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> =
    { found, element -> found ?: (element as? ThreadContextElement<*>) }

/**
 * The fold yields 0 when there is no thread context element, the element itself when there is
 * exactly one, and otherwise the count, which starts at 2.
 */
private val CountElementsFold:
        Function2<Any?, CoroutineContext.Element, Any?> =
    { countOrElement, element ->  // countOrElement is either the count so far (Int) or the single element found so far
        val size = if (countOrElement is Int) countOrElement else 1 // a single element found so far counts as one
        when {
            element !is ThreadContextElement<*> -> countOrElement // not a thread context element -- ignore it
            size == 0 -> element  // the first thread context element is kept itself instead of a count
            else -> size + 1
        }
    }

private val UpdateElementsFold:
        Function2<ThreadState, CoroutineContext.Element, ThreadState> =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            val threadElement = element as ThreadContextElement<Any?>
            val oldValue = threadElement.updateThreadContext(state.context)
            val slot = state.index
            // Each old value shares its slot index with its element, so restore can pair them.
            state.values[slot] = oldValue
            state.index = slot + 1
            state.elements[slot] = threadElement
        }
        state
    }

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // we only need to restore the context if it was actually changed in updateThreadContext
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) { // several thread context elements, restored in reverse order
        // Restores run in reverse of the update order, so the first element updated is the last
        // one restored.
        for (i in oldState.elements.size - 1 downTo 0) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // a single thread context element, oldState is the old value
    val element = context.fold(null, FindElementFold) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

internal fun threadContextCount(context: CoroutineContext): Any =
    context.fold(0, CountElementsFold)!! // counting the number of ThreadContextElement in context

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is a count or element computed earlier, and it is reused instead of
    // folding the context again.
    val countOrElement = oldState ?: threadContextCount(context) // count of thread context elements, or the single element
    if (countOrElement == 0) return NO_THREAD_ELEMENTS
    if (countOrElement is Int) { // multiple thread context elements
        return context.fold(ThreadState(context, countOrElement), UpdateElementsFold)
    }
    // single thread context element
    return (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
}
