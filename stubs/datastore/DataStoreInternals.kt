// Stand-ins for androidx.datastore.core's internal SingleProcessDataStore (its state flow, file and the shared set of
// active files with its lock) and private Final state, which the copied DataStore code in app/callbacks/ActivityCallback.kt (id 0) names.
package datastore

import java.io.File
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
