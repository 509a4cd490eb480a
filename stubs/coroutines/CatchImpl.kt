// Stand-in for kotlinx.coroutines.flow.catchImpl (internal in kotlinx-coroutines-core).
package coroutines

import flow.RethrowingCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Collects [upstream] into [collector]; returns what upstream threw, or null. Downstream failures are rethrown. */
suspend fun <T> catchImpl(upstream: Flow<T>, collector: FlowCollector<T>): Throwable? {
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        upstream.collect(RethrowingCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        // A downstream failure, or the collecting job's own cancellation, is not caught.
        if (e === fromDownstream.element || currentCoroutineContext()[Job]?.isCancelled == true) throw e
        return e
    }
    return null
}
