// Stand-ins for kotlinx.coroutines internals used by app/util/AppUtilsKt.kt under R8's shrunk names: DispatchedCoroutine (c0_2),
// UndispatchedCoroutine (o1_2) and UndispatchedMarker (p1_2), plain stand-ins.
package f8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

abstract class c0_2 : CoroutineStackFrame

abstract class o1_2 : CoroutineStackFrame {
    /** Saves the thread context to restore when the coroutine completes. */
    abstract fun g0(context: CoroutineContext, oldValue: Any?)
}

object p1_2 {
    /** The context key marking an undispatched coroutine. */
    @JvmField val j = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
