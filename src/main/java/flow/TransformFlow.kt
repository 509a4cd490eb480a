/*
 * Skips upstream values while transform returns true, then emits every later value; the BooleanRef
 * is created on each collect call, so each collection starts skipping afresh.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TransformFlow<T>(
    private val upstream: Flow<T>,
    private val transform: suspend (T) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val shouldEmit = Ref.BooleanRef()
        val filterCollector = FilterCollector(shouldEmit, collector, transform)
        upstream.collect(filterCollector)
    }
}
