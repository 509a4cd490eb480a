package app.ads

import kotlinx.coroutines.Deferred
import app.util.h_2

internal suspend fun deferredResumeH(resumeTarget: (Any?) -> Unit, deferred: Deferred<Any?>) {
    resumeTarget(deferred.await())
    // Reached only if await and resumeTarget both complete without throwing.
    h_2.f(deferred)
}
