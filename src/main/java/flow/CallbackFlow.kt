/*
 * Runs the producer block of a buffered channel flow that suspends on overflow, and requires the
 * block to leave the channel closed before it returns.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.EmptyCoroutineContext

class CallbackFlow<T>(
    block: suspend ProducerScope<T>.() -> Unit
) : ChannelFlowBuilder<T>(block, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND) {

    /**
     * If the channel is still open after block returns, collection fails with
     * IllegalStateException from error() instead of finishing silently.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
        if (!scope.isClosedForSend) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' " +
                        "should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }
}
