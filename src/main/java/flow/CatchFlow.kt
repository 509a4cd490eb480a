/*
 * Collects upstream into the collector through catchImpl; a null cause returns with nothing more
 * done, otherwise handler runs with collector as its receiver.
 */
package flow

import coroutines.catchImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes an exception caught while collecting [upstream] to [handler].
 */
class CatchFlow<T>(
    private val upstream: Flow<T>,
    private val handler: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val cause = catchImpl(upstream, collector)
        ?: return

        handler.invoke(collector, cause)
    }
}
