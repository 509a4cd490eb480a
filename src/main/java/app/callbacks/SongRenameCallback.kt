/*
 * Bundles several one-argument callbacks in one class, with switchId choosing how the three
 * captured values are cast. Branches 1 and 2 take a new track title and ask a repository to rename
 * the track's file, keeping the captured extension. Branch 0 closes an actor's queue and hands
 * every leftover message to a handler. The remaining numbers pass an element to a handler and
 * report any exception through the coroutine context.
 */
package app.callbacks

import datastore.SimpleActor
import app.library.TracksFragment
import app.viewmodels.FilesViewModel
import app.viewmodels.LibraryViewModel
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.views.activities.PackageOpenActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.handleCoroutineException
import coroutines.callUndeliveredElementCatchingException

class SongRenameCallback(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val switchId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (switchId) {
            0 -> onError(arg as Throwable?)
            1 -> onRename(arg as String?)
            2 -> onRename(arg as String?)
            3 -> onError(arg as Throwable?)
            else -> onError(arg as Throwable?)
        }
    }

    /**
     * Branch 1 goes through a PackageOpenActivity's FilesViewModel, while other numbers go through
     * a TracksFragment's LibraryViewModel; the steps are otherwise the same.
     */
    fun onRename(renamed: String?) {
        when (switchId) {
            1 -> {
                if (renamed == null) return
                val file = capturedA as FilesInfo
                val activity = capturedB as PackageOpenActivity
                val extension = capturedC as String
                // An unchanged title skips the rename. For example, title "Song" with extension
                // ".mp3" renamed to "Tune" asks to rename songPath to "Tune.mp3", while "Song"
                // does nothing.
                if (renamed != file.songTitle) {
                    val viewModel: FilesViewModel = activity.getViewModel()
                    viewModel.repository.renameList(file.songPath, "$renamed$extension")
                }
            }

            else -> {
                if (renamed == null) return
                val file = capturedA as FilesInfo
                val fragment = capturedB as TracksFragment
                val extension = capturedC as String
                if (renamed != file.songTitle) {
                    val viewModel: LibraryViewModel = fragment.getPlaylistViewModel()
                    viewModel.repository.renameList(file.songPath, "$renamed$extension")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onError(e: Throwable?) {
        when (switchId) {
            0 -> {
                (capturedA as (Throwable?) -> Unit).invoke(e)
                val actor = capturedB as SimpleActor<Any?>
                // Closing the queue with the error first stops new sends, so the drain below ends
                // once the already queued messages are taken.
                actor.messageQueue.close(e)
                // Hand every message still queued to the undelivered-element handler
                while (true) {
                    val message = actor.messageQueue.tryReceive().getOrNull() ?: break
                    (capturedC as (Any?, Throwable?) -> Unit).invoke(message, e)
                }
            }

            3 -> {
                if (capturedA !== h8.d_2.l) {
                    val onUndelivered = (capturedB as h8.b_2).k
                    // No undelivered-element handler is present, so this path always throws
                    a3.h_2.u(capturedC)
                    throw NullPointerException()
                }
            }

            else -> {
                // Any exception thrown by the handler is returned, not thrown, and is then
                // reported through the context's coroutine exception handling.
                val onUndelivered = capturedA as (Any?) -> Unit
                val context = capturedC as CoroutineContext
                onUndelivered.callUndeliveredElementCatchingException(capturedB, null)
                    ?.let { handleCoroutineException(context, it) }
            }
        }
    }
}
