package app.ads

import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun deferredResumeG(resumeTarget: (Any?) -> Unit, deferred: Deferred<Any?>) {
    resumeTarget(deferred.await())
}

/** The class form of deferredResumeG, which the Java loaders launch. */
class DeferredResumeG(private val resumeTarget: (Any?) -> Unit, private val deferred: Deferred<Any?>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deferredResumeG(resumeTarget, deferred)
}
