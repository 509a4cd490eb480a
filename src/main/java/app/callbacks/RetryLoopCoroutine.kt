/*
 * Drains a SimpleActor's queue on the calling coroutine, stopping with a cancellation exception
 * once the actor's scope job is inactive.
 */
package app.callbacks

import datastore.SimpleActor
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

// Consumes queued messages until none remain
@OptIn(InternalCoroutinesApi::class)
suspend fun retryLoop(actor: SimpleActor<Any?>) {
    // The method must be entered with at least one message counted; otherwise check throws
    // IllegalStateException.
    check(actor.remainingMessages.get() > 0)
    while (true) {
        actor.scope.coroutineContext[Job]?.let { if (!it.isActive) throw it.getCancellationException() }
        val element = actor.messageQueue.receive()
        actor.consumeMessage(element)
        if (actor.remainingMessages.decrementAndGet() == 0) return
    }
}
