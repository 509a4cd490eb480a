package flow

import internals.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Stores the value and aborts the flow
class AbortingCollector<T>(private val valueRef: Ref.ObjectRef<T?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        valueRef.element = value
        // The value is stored before the throw, so it survives the abort.
        throw AbortFlowException(this)
    }
}
