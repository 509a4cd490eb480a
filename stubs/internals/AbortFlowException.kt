// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (internal in kotlinx-coroutines-core).
package internals

import java.util.concurrent.CancellationException

/**
 * Fills in its stack trace, unlike the library's.
 */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
