/*
 * Suspends until a deferred value is ready and passes it to a callback; the class wraps the same
 * call as a coroutine body that can be launched in a scope.
 */
package app.ads

import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun packageListResume(resumeTarget: (Any?) -> Unit, deferred: Deferred<Any?>) {
    // If the deferred failed or was cancelled, await throws first and resumeTarget is never
    // called.
    resumeTarget(deferred.await())
}

/** The class form of packageListResume, which the Java loaders launch. */
class PackageListResume(private val resumeTarget: (Any?) -> Unit, private val deferred: Deferred<Any?>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = packageListResume(resumeTarget, deferred)
}
