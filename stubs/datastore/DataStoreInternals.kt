// Stand-ins for androidx.datastore.core's internal SingleProcessDataStore (its state flow, file and the shared set of
// active files with its lock), private Final state and internal SimpleActor (its queue, counter, scope and consumer), which
// the copied DataStore code in app/callbacks/ActivityCallback.kt (id 0) and RetryLoopCoroutine.kt names.
package datastore

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class SingleProcessDataStore<T> {
    abstract val downstreamFlow: MutableStateFlow<Any?>
    abstract val file: File

    companion object {
        @JvmField val activeFiles: MutableSet<String> = mutableSetOf()
        @JvmField val activeFilesLock = Any()
    }
}

/** The final state of a store, holding what ended it. */
class Final(@JvmField val finalException: Throwable)

abstract class SimpleActor<T> {
    abstract val scope: CoroutineScope
    abstract val consumeMessage: suspend (T) -> Unit
    abstract val messageQueue: Channel<T>
    abstract val remainingMessages: AtomicInteger
}
