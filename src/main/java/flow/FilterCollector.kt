package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Drops values while the predicate holds, then passes every value on
class FilterCollector<T>(
    private val shouldEmit: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (shouldEmit.element) {
            downstream.emit(value)
        } else if (!predicate.invoke(value)) {
            shouldEmit.element = true
            downstream.emit(value)
        }
    }
}
