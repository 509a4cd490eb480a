// Stand-in for R8's merged library lambdas v0.s of kotlinx.coroutines' CoroutineContext.kt (private there): y = hasCopyableElements' fold, x = foldCopies' leftover fold.
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
package v0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object s {
    @JvmField val y: (Boolean, CoroutineContext.Element) -> Boolean = { result, element -> result || element is CopyableThreadContextElement<*> }
    @JvmField val x: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { result, element -> if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element }
}
