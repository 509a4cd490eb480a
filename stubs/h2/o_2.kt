// Stand-ins for R8's shrunk names of androidx.work.impl: u_2 is WorkManagerImpl; o_2 is WorkContinuationImpl with its fields w (enqueued), u (ids) and TAG x.
package h2

import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

typealias u_2 = WorkManagerImpl

class o_2(workManager: WorkManagerImpl, work: List<WorkRequest>) : WorkContinuationImpl(workManager, work) {
    val w: Boolean get() = isEnqueued
    val u: List<String> get() = ids

    companion object {
        @JvmField val x: String = Logger.tagWithPrefix("WorkContinuationImpl")
    }
}
