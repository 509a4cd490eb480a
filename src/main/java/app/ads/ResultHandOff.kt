/*
 * Holds one suspend body shared by many launch sites: ResultHandOff awaits a Deferred and hands
 * its value to a callback, and every subclass below inherits that body unchanged, so they differ
 * only in type. The value arrives as Any?, so each callback must cast it to whatever its query
 * produced. Each instance holds exactly one deferred and one callback and does no work beyond
 * awaiting.
 */
package app.ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * The last step of a loader: launched on Main, it waits for the query's result and hands it to the
 * callback. The loaders launch it under the names below, one for each.
 */
open class ResultHandOff(private val callback: (Any?) -> Unit, private val deferred: Deferred<Any?>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * await suspends without blocking the thread. If the deferred failed or was cancelled, await
     * throws and the callback is skipped. Invoking the same instance again awaits the already
     * completed deferred, which returns the same value at once, so the callback runs a second time
     * with it.
     */
    override suspend fun invoke(scope: CoroutineScope) = callback(deferred.await())
}

/**
 * Same await-and-hand-off body as every class in this list; none of them overrides invoke.
 */
class AllFilesCollector(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class ArtistFilesCollector(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class CacheWriter(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class FavouriteFilesCollector(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class FileCountCollector(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class FileInfoWriter(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class FilesByTitleCursorResume(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class FilesByTitleResume(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class LastRecentFileResume(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class PlaylistContainsResume(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class PlaylistPackagesResume(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class PlaylistSongsWriter(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class RecentFileExistsResume(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
class RecentFilesCollector(callback: (Any?) -> Unit, deferred: Deferred<Any?>, completion: Continuation<Unit>?) : ResultHandOff(callback, deferred, completion)
