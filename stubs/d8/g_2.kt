// Stand-in for R8's merged library lambda d8.g_2 kind 1: the first fold of kotlinx.coroutines' foldCopies (private there), copying or merging copyable elements against the leftover context held in the ref.
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
package d8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

class g_2(private val kind: Int, private val leftover: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val isNewCoroutine: Boolean) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) return result + element
        val left = leftover.element as CoroutineContext
        val newElement = left[element.key] ?: return result + if (isNewCoroutine) element.copyForChild() else element
        leftover.element = left.minusKey(element.key)
        return result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
}
