// Stand-ins for kotlinx-coroutines-play-services internals: a_2 = DirectExecutor, b_2 = the await() completion listener that resumes the continuation.
package n8

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object a_2 {
    @JvmField val j = Executor { it.run() }
}

class b_2<T>(private val cont: CancellableContinuation<T>) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        val e = task.exception
        if (e != null) cont.resumeWithException(e) else if (task.isCanceled) cont.cancel() else cont.resume(task.result)
    }
}
