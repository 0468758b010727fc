/*
 * Stores a coroutine context as a chain of nodes, each adding one element on the right of a left
 * context, with a non-combined context at the far left. size, get and equals walk that chain in a
 * loop from the newest element inward. fold recurses to the far left and applies the operation on
 * the way back out, so elements are visited oldest first. plus and minusKey rebuild the chain, and
 * plus keeps any ContinuationInterceptor as the outermost element, where get checks first.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.*
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

class CombinedContext(
    val leftContext: CoroutineContext,
    val element: Element
) : CoroutineContext, Serializable {

    /**
     * Starts at 2 for this node's element and the context at the left end, and each further node
     * adds one, so (A, B) + C gives 3.
     */
    fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.leftContext as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With equal sizes, finding every element of this, by key and equal, in other means both
        // hold the same elements in any order.
        if (other !is CombinedContext || other.size() != size()) return false
        // every element of this context must also be found in the other one
        var cur = this
        while (true) {
            val current = cur.element
            if (other[current.key] != current) return false
            val next = cur.leftContext
            if (next !is CombinedContext) {
                val last = next as Element
                return other[last.key] == last
            }
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(leftContext.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.leftContext
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Summing the element hashes makes the result independent of order, as equals is.
     */
    override fun hashCode(): Int = leftContext.hashCode() + element.hashCode()

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return leftContext }
        val newLeft = leftContext.minusKey(key)
        return when {
            // The identity check returns this unchanged, with no new node, when nothing below was
            // removed.
            newLeft === leftContext -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(removed, element) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                        CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
