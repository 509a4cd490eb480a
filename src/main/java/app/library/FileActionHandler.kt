/*
 * Acts as one callback object that applies an action to a single FilesInfo for a TracksFragment
 * host, with the action chosen by the integer kind given at construction. Kind 0 adds the file to
 * a named playlist, kind 1 starts deleting it, kind 2 opens a rename dialog, kind 3 inserts it
 * through the playlist repository, and any other kind deletes it from disk after confirmation.
 * Handlers chain into one another. Before Android 11, kind 1 opens a dialog whose answer goes to a
 * new kind 4 handler, and that handler passes a kind 3 handler to deleteFile.
 */
package app.library

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.data.appDB.RecentFiles
import app.dialog.DialogHelper
import musicplayer.audioplayer.mp3.R
import app.callbacks.SongRenameCallback
import app.util.deleteFile
import app.util.showToast
import java.io.File

class FileActionHandler(
    val filesInfo: FilesInfo,
    val host: TracksFragment,
    val activity: Activity,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * The type of p1 depends on kind: a playlist name String for kind 0, a nullable RecentFiles
     * for kinds 1 and 2, and a Boolean for the rest. Passing the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val plName = p1 as String;
                host.playlistViewModel.repository.addFileToPlaylist(plName, filesInfo)
               val mesg = host.resources.getString(R.string.trackAddedToPlaylist)
                activity.showToast(mesg)
            }
            1 -> {
                val recentFile = p1 as RecentFiles?;
                // If the RecentFiles entry has the same path as this file, the action is refused
                // with a toast. A null entry lets the action go ahead.
                if (recentFile != null && recentFile.songPath == filesInfo.songPath)
                {
                    val mesg = activity.resources.getString(R.string.playerUsingThisTrack)
                    activity.showToast(mesg)
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    host.selectedFile = filesInfo
                    val file = File(filesInfo.songPath)
                    if (file.exists()) {
                        val resolver = activity.contentResolver
                        // The lookup matches MediaStore rows whose DATA column equals the file's
                        // absolute path. The row id is needed because createDeleteRequest takes
                        // content URIs, not file paths.
                        val selection = MediaStore.Audio.Media.DATA + "=?"
                        val selectionArgs = arrayOf(file.absolutePath)
                        val uris = arrayOf(
                            MediaStore.Audio.Media._ID,
                            MediaStore.Audio.Media.DATA
                        )
                        val cursor = resolver.query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, uris,
                            selection, selectionArgs, null
                        )
                        if (cursor != null) {
                            // Each matching row launches its own system delete request.
                            while (cursor.moveToNext()) {
                                val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                                val id = cursor.getString(idColumn).toLong()
                                try {
                                    // For example, id 42 gives EXTERNAL_CONTENT_URI with "/42"
                                    // appended.
                                    val contentUri = ContentUris.withAppendedId(
                                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id
                                    )
                                    val uriList = ArrayList<Uri>()
                                    uriList.add(contentUri)
                                    var intentSender: IntentSender? = null
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        // createDeleteRequest returns a PendingIntent that asks
                                        // the user to confirm. The media is removed only if the
                                        // user accepts in the system dialog.
                                        intentSender =
                                            MediaStore.createDeleteRequest(resolver, uriList)
                                                .intentSender
                                    }
                                    if (intentSender != null) {
                                        host.deleteRequestLauncher.launch(
                                            IntentSenderRequest.Builder(intentSender).build()
                                        )
                                    }
                                } catch (e: SecurityException) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        val recoverableSecurityException =
                                            e as? RecoverableSecurityException ?: throw e
                                        recoverableSecurityException.userAction.actionIntent
                                            .intentSender
                                    } else {
                                        throw e
                                    }
                                }
                            }
                            // Closed once every row has been handled.
                            cursor.close()
                        }
                    }
                } else {
                    // Before Android 11, the app shows its own confirmation dialog instead. Its
                    // Boolean answer goes to a kind 4 handler, which takes the else branch below.
                    DialogHelper.showSongFileDeleteDialog(activity, FileActionHandler(filesInfo, host, activity, 4), true)
                }
            }
            2 -> {
                val recentFile = p1 as RecentFiles?;
                if (recentFile != null && recentFile.songPath == filesInfo.songPath)
                {
                    val mesg = activity.resources.getString(R.string.playerUsingThisTrack)
                    activity.showToast(mesg)
                }
                else {
                    // The title is split so that the dialog shows only the base name, and
                    // SongRenameCallback receives the extension separately.
                    val songPath = filesInfo.songTitle
                    // For example, "song.mp3" gives extension ".mp3" and renamed "song"; a title
                    // with no dot gives no extension.
                    val extension = if (songPath.contains(".")) songPath.substring(songPath.lastIndexOf(".")) else ""
                    val renamed = songPath.replace(extension, "")
                    DialogHelper.showRenameDialog(
                        activity, renamed,
                        SongRenameCallback(filesInfo, host, extension, 2)
                    )
                }
            }
            3 -> {
                val confirmed = p1 as Boolean;
                // A false answer does nothing.
                if (confirmed) host.playlistViewModel.repository.insertFile(filesInfo)
            }
            else -> {
                val confirmed = p1 as Boolean;
                // On confirmation, deleteFile receives the path and a kind 3 handler.
                if (confirmed) deleteFile(filesInfo.songPath, FileActionHandler(host, activity, filesInfo))
            } 
        }
    }
    /**
     * Shorthand for a kind 3 handler. The two secondary constructors differ only in argument
     * order, and that order alone selects the kind.
     */
    constructor(host: TracksFragment, activity: Activity, filesInfo: FilesInfo) : this(filesInfo, host, activity, 3) {
    }
    /**
     * Shorthand for a kind 0 handler, which expects a playlist name when invoked.
     */
    constructor(host: TracksFragment, filesInfo: FilesInfo, activity: Activity) : this(filesInfo, host, activity, 0)
}
