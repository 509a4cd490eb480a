/*
 * ActionLambda is one callback type that switches on caseId to run a UI, database or
 * future-completion action. firstArg and secondArg hold the captured context, and the invoke
 * argument is the delivered value. invoke casts that value for its case and passes it to
 * handleActivity, handleFiles, handleError, applyToDatabase or playFile. Those helpers branch on
 * caseId again, so the id given at construction must match both the delivered type and the types
 * stored in the two args, or a cast throws ClassCastException. The class keeps no mutable state of
 * its own; cases 7 and 9 defer main-thread work with Handler.postDelayed.
 */
package app.actions

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.data.appDB.RecentFiles
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.others.models.PackageInfo
import com.example.mp_test.views.activities.PlayerScreen
import app.library.AddToPlaylistFragment
import app.library.PlaylistsFragment
import app.library.SearchFragment
import app.library.TracksFragment
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.audioplayer.mp3.R
import app.util.createPlayerIntent as createIntent
import app.util.hideView
import app.util.openPackage
import app.util.showView
import app.util.sortByPreference
import app.viewmodels.PlaylistsViewModel

/**
 * Lambda<Unit>(1) records an arity of one, and implementing (Any?) -> Unit lets an instance be
 * passed anywhere such a function type is expected.
 */
class ActionLambda(val caseId: Int, val firstArg: Any?, val secondArg: Any?) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Every case returns Unit; case 1 drops the result of applyToDatabase.
     */
    override fun invoke(p: Any?) {
        // Ids 0 and 12 and any id not listed here all reach handleError, which then tells 0, 12
        // and the rest apart itself.
        when (caseId) {
            1 -> applyToDatabase(p as x1.b_2)
            //PlayerScreen
            3 -> playFile(p as FilesInfo?)
            //AddToPlaylistFragment
            4 -> {
                // Case 4 adds the file to the named playlist only when the delivered Boolean is
                // false; a null argument throws at the cast.
                if (!(p as Boolean)) {
                    val fragment = firstArg as AddToPlaylistFragment
                    val name = fragment.listName
                    (fragment.viewModel.value as PlaylistsViewModel).repository.addFileToPlaylist(name, secondArg as FilesInfo)
                }
            }
            //TracksFragment
            5 -> handleFiles(p as List<FilesInfo>)
            6 -> handleActivity(p as Activity)
            //PlaylistsFragment
            7 -> handleFiles(p as List<FilesInfo>)
            8 -> handleActivity(p as Activity)
            //SearchFragment
            9 -> handleActivity(p as Activity)
            10 -> handleActivity(p as Activity)
            11 -> handleActivity(p as Activity)
            0, 12 -> handleError(p as Throwable?)
            else -> handleError(p as Throwable?)
        }
        return Unit
    }

    /**
     * Only case 10 uses the activity parameter; the other cases get their objects from firstArg
     * and secondArg, and an unmatched id does nothing.
     */
    fun handleActivity(activity: Activity) {
        when(caseId) {
            //SearchFragment
            9 -> {
                val view = firstArg as View
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 requests no special hide behaviour, and the keyboard is dismissed before
                // the search view is collapsed.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                val fragment = secondArg as SearchFragment
                fragment.binding.searchView.isIconified = true
                // Posting on the main looper runs the follow-up action with code 13 after 250 ms
                // rather than inside this callback.
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.activity.DeferredAction(fragment, 13),
                    250L
                )
            }
            10 ->  {
                val fragment = firstArg as SearchFragment
                val packageInfo = secondArg as PackageInfo
                activity.openPackage(fragment.defaultTitle, packageInfo.packageName, packageInfo.packageThumb)
            }
            11 -> {
                val requireActivity = (firstArg as SearchFragment).requireActivity()
                // The player intent carries, under the key "fileToPlayed", a FileToPlay with the
                // source "Tracks" and an empty third field.
                requireActivity.startActivity(
                    createIntent(requireActivity, "fileToPlayed" to FileToPlay(secondArg as FilesInfo, "Tracks", ""))
                )
            }
            //TracksFragment
            6 -> {
                val fragment = (firstArg as TracksFragment)
                // notifyDataSetChanged rebinds every row, because a change to recentFile can
                // affect rows beyond any single position.
                fragment.filesRowAdapter.recentFile = secondArg as RecentFiles
                fragment.filesRowAdapter.notifyDataSetChanged()
            }
            //PlaylistsFragment
            8 -> {
                // The new fragment reads the playlist name from its arguments; committing with
                // addToBackStack lets Back remove it, and the tag "lastOpenedFragment" identifies
                // it in the manager.
                val fragment = AddToPlaylistFragment()
                val bundle = Bundle()
                bundle.putString("playlistName", firstArg as String)
                fragment.arguments = bundle
                val ft = ((secondArg as PlaylistsFragment).requireActivity().supportFragmentManager).beginTransaction()
                ft.add(R.id.frameContainer, fragment, "lastOpenedFragment")
                ft.addToBackStack(null)
                ft.commit()
            }
        }
    }

//TracksFragment & PlaylistsFragment
    fun handleFiles(files: List<FilesInfo>) {
        // Only id 5 takes the tracks branch; every other id, in practice 7, takes the playlists
        // branch.
        if (caseId == 5) {
            val fragment = (firstArg as TracksFragment)
            if (files.isNotEmpty()) {
                fragment.binding.filesRecycler.showView()
                fragment.binding.noDataView.hideView()
                // sortByPreference receives a new ArrayList copy of files, so it works on a
                // mutable list separate from the delivered one, and the shuffle preference goes
                // along to updateList.
                fragment.filesRowAdapter.updateList(fragment.preferences.getInt("shuffle"), (secondArg as Activity).sortByPreference(fragment.preferences, ArrayList(files)) as List<FilesInfo>)
            } else {
                fragment.binding.filesRecycler.hideView()
                fragment.binding.noDataView.showView()
            }
        } else {
            val activity = firstArg as Activity
            val fragment = secondArg as PlaylistsFragment
            // The UI update runs 7 ms later, so the activity may have finished or the fragment
            // detached by then. The guard below skips the update in that case.
            Handler(Looper.getMainLooper()).postDelayed(
                fun() {
                    if (!activity.isFinishing && !activity.isDestroyed && fragment.isAdded) {
                        // Row 0 is the synthetic add-playlist entry, ahead of the loaded playlists.
                        val items = arrayListOf(PackageInfo(activity.getString(R.string.addPlaylist), 0, "Playlists", activity.getString(R.string.addPlaylistDesc)))
                        items.addAll(files as List<PackageInfo>)
                        fragment.playlistsAdapter.setItems(items)
                    }
                }, 7L)
        }
    }

    fun handleError(t: Throwable?) {
        // Case 0 bridges a finished Deferred to a future completer: a CancellationException
        // cancels the future, any other throwable fails it, and null means success.
        if (caseId == 0) {
            // Completes the future with the outcome of the finished Deferred
            val resolver = firstArg as CallbackToFutureAdapter.Completer<Any?>
            if (t != null) {
                if (t is CancellationException) {
                    resolver.setCancelled()
                } else {
                    resolver.setException(t)
                }
            } else {
                // getCompleted is only valid on a Deferred that has already completed, which a
                // null throwable here is taken to mean.
                val value = (secondArg as Deferred<*>).getCompleted()
                resolver.set(value)
            }
        } else if (caseId == 12) {
            (firstArg as g8.c_2).l.removeCallbacks(secondArg as Runnable)
        } else {
            (firstArg as m8.d_2).e(secondArg)
        }
    }

//Database
fun applyToDatabase(database: x1.b_2): Any? {
    if (caseId == 1) {
        database.O(firstArg as String, secondArg as Array<Any?>)
        return null
    } else {
        // Always ends with a NullPointerException
        firstArg as t1.a_2
        database.w(null)
        throw NullPointerException()
    }
}

//PlayerScreen
fun playFile(fileInfo: FilesInfo?) {
    // With a known FilesInfo the screen is set up directly; with null, the path in secondArg is
    // looked up in MediaStore to build one.
    if (fileInfo != null) {
        val screen = firstArg as PlayerScreen
        screen.currentFile = FileToPlay(fileInfo, "storage", "")
        screen.startServiceIfNeeded()
        screen.observeViewModel()
        screen.setClickListeners()
    } else {
        val screen = firstArg as PlayerScreen
        val path = secondArg as String
        val projection = arrayOf(
            "_id", "title", "artist", "album", "duration", "album_id", "_data",
            "_display_name", "_size", "date_added"
        )
        // The selection matches rows whose _data column equals the path exactly; a null cursor
        // skips all setup, and use closes the cursor even if a column lookup throws.
        screen.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "_data == ?", arrayOf(path), null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow("_id")
            val titleColumn = cursor.getColumnIndexOrThrow("title")
            val artistColumn = cursor.getColumnIndexOrThrow("artist")
            val albumColumn = cursor.getColumnIndexOrThrow("album")
            val durationColumn = cursor.getColumnIndexOrThrow("duration")
            val albumIdColumn = cursor.getColumnIndexOrThrow("album_id")
            val dataColumn = cursor.getColumnIndexOrThrow("_data")
            val displayNameColumn = cursor.getColumnIndexOrThrow("_display_name")
            val sizeColumn = cursor.getColumnIndexOrThrow("_size")
            val dateAddedColumn = cursor.getColumnIndexOrThrow("date_added")
            // Each matching row overwrites currentFile and runs the setup calls again, so with
            // duplicate rows the last row wins and setup runs more than once.
            while (cursor.moveToNext()) {
                val albumId = cursor.getInt(albumIdColumn)
                val finalArt = ContentUris.withAppendedId(
                    Uri.parse("content://media/external/audio/albumart"),
                    albumId.toLong()
                )
                val data = cursor.getString(dataColumn)
                val id = cursor.getLong(idColumn).toString()
                // The display name takes priority over the title, while a null artist or album
                // becomes "unknown".
                val title = if (cursor.getString(displayNameColumn) != null) {
                    cursor.getString(displayNameColumn)
                } else {
                    cursor.getString(titleColumn)
                }
                val artist = if (cursor.getString(artistColumn) == null) "unknown" else cursor.getString(artistColumn)
                val album = if (cursor.getString(albumColumn) == null) "unknown" else cursor.getString(albumColumn)
                val duration = cursor.getLong(durationColumn)
                val size = cursor.getLong(sizeColumn)
                val dateAdded = cursor.getLong(dateAddedColumn)
                // A file in the storage root (parent folder "0") maps to the root string. Any other path gives its parent
                // directory's name, for example /storage/emulated/0/Music/a.mp3 gives "Music". A
                // path with no parent throws at the !! operator.
                val folder = if (File(cursor.getString(dataColumn)).parentFile!!.name == "0") {
                    screen.resources.getString(R.string.root)
                } else {
                    File(cursor.getString(dataColumn)).parentFile!!.name
                }
                val music = FilesInfo(
                    data, id, title, artist, album, duration, finalArt.toString(), size, dateAdded,
                    folder, false
                )
                screen.currentFile = FileToPlay(music, "storage", "")
                val viewModel = screen.viewModel
                // currentFile was assigned on the line above, so the !! operator cannot fail here.
                val filesInfo = screen.currentFile!!.filesInfo
                val repository = viewModel.repository
                // The insert runs on the IO dispatcher without being awaited, so screen setup goes
                // on at once and may finish before the row is stored.
                CoroutineScope(Dispatchers.IO).launch { repository.insertFileInfo(filesInfo) }
                screen.startServiceIfNeeded()
                screen.observeViewModel()
                screen.setClickListeners()
            }
        }
    }
}
}
