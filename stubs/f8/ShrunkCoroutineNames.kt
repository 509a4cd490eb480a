// Stand-ins for R8's shrunk names of kotlinx.coroutines classes used by app/util/AppUtilsKt.kt: public ones are the real
// classes; the internal DispatchedCoroutine (c0_2), UndispatchedCoroutine (o1_2) and UndispatchedMarker (p1_2) are plain stand-ins.
package f8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

typealias t0_2 = kotlinx.coroutines.Job
typealias c1_2 = kotlinx.coroutines.Job
typealias z_2 = kotlinx.coroutines.Deferred<*>
typealias f0_2 = kotlinx.coroutines.DisposableHandle
typealias v_2 = kotlinx.coroutines.CoroutineScope
typealias x0_2 = kotlinx.coroutines.CompletionHandler

abstract class c0_2 : CoroutineStackFrame

abstract class o1_2 : CoroutineStackFrame {
    /** Saves the thread context to restore when the coroutine completes. */
    abstract fun g0(context: CoroutineContext, oldValue: Any?)
}

object p1_2 {
    /** The context key marking an undispatched coroutine. */
    @JvmField val j = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
