/*
 * Forwards each value to delegate and, when that emit throws, records the throwable in
 * exceptionRef before rethrowing the same object.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class RethrowingCollector<T>(
    private val delegate: FlowCollector<T>,
    private val exceptionRef: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            exceptionRef.element = e
            throw e
        }
    }
}
