/*
 * Holds a coroutine context as a chain of nodes, each adding one element on the right of a nested
 * left context; the innermost left is treated as a single element. Lookup walks from the newest
 * element leftward. Removal rebuilds only the nodes above the removed key. fold visits elements
 * oldest first.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Left is folded first, so for [A, B] the result is operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first; the loop keeps stack depth flat on long chains.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Only the first match from the right is dropped, leaving just left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing removed returns this without allocating; an emptied left leaves the lone
            // element unwrapped.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 to count this element plus the innermost left one; a chain with two nodes
        // returns 3.
        var size: Int = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * The key must resolve to an equal element; same key with another value fails.
     */
    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    // Equal when both chains hold the same number of elements and every element of this one is found in the other.
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext &&
                other.size() == size() && other.containsAll(this)

    /**
     * This sums every element's hash regardless of order, matching equals, which ignores order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements are printed oldest first, as in [A, B].
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

}
