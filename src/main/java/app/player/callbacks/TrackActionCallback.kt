/*
 * Runs the delete and rename actions for one track, with mode choosing the step. Modes 0 and 1
 * take a RecentFiles or null and stop with a toast when its path is this track's. Mode 0 then
 * deletes, through a MediaStore delete request on API 30 and up or a confirm dialog below that.
 * Mode 1 opens a rename dialog. The dialog calls back a mode-3 instance, which deletes the file
 * and hands a mode-2 instance to deleteSongFile, and that instance reports the removal to the
 * activity.
 */
package app.player.callbacks

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import app.callbacks.SongRenameCallback
import app.dialog.DialogHelper
import app.util.deleteFile as deleteSongFile
import app.util.showToast
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.data.appDB.RecentFiles
import com.example.mp_test.views.activities.PackageOpenActivity
import java.io.File
import kotlin.jvm.internal.Lambda
import musicplayer.audioplayer.mp3.R

class TrackActionCallback(
    private val filesInfo: FilesInfo,
    private val activity: PackageOpenActivity,
    private val context: Activity,
    private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Builds the mode-2 instance that deleteSongFile reports back to; only the parameter order
     * differs.
     */
    constructor(activity: PackageOpenActivity, context: Activity, filesInfo: FilesInfo) :
            this(filesInfo, activity, context, 2)

    // Mode 0 deletes the track, mode 1 renames it, unless the player is using it.
    private val resultCallback: (RecentFiles?) -> Unit = { recentFiles ->
        if (recentFiles != null && recentFiles.songPath == filesInfo.songPath) {
            context.showToast(context.resources.getString(R.string.playerUsingThisTrack))
        } else if (mode == 0) {
            // On API 30 and up the user approves a system delete request launched through the
            // activity's pickerLauncher; lower versions use the app's own confirm dialog.
            if (Build.VERSION.SDK_INT >= 30) {
                activity.selectedFile = filesInfo
                val checkFile = File(filesInfo.songPath)
                if (checkFile.exists()) {
                    val contentResolver = context.contentResolver!!
                    val selectionArgs = arrayOf(checkFile.absolutePath)
                    // Rows are matched on _data, the absolute file path, and only _id is read
                    // back.
                    val projection = arrayOf("_id", "_data")
                    val cursor = contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        "_data=?",
                        selectionArgs,
                        null
                    )
                    if (cursor != null) {
                        // Each matching row launches its own delete request, so several MediaStore
                        // rows with one path give several requests.
                        while (cursor.moveToNext()) {
                            val idIndex = cursor.getColumnIndex("_id")
                            val id = cursor.getString(idIndex).toLong()
                            try {
                                val uri = ContentUris.withAppendedId(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    id
                                )
                                val uriList = ArrayList<Uri>()
                                uriList.add(uri)
                                val intentSender: IntentSender? = if (Build.VERSION.SDK_INT >= 30) {
                                    MediaStore.createDeleteRequest(contentResolver, uriList).intentSender
                                } else {
                                    null
                                }
                                if (intentSender != null) {
                                    activity.pickerLauncher.launch(
                                        IntentSenderRequest.Builder(intentSender).build()
                                    )
                                }
                            } catch (e: SecurityException) {
                                // Below API 29 the exception is rethrown. Otherwise only a
                                // RecoverableSecurityException is handled, by launching its user
                                // action so the user can grant access, and any other type is
                                // rethrown.
                                if (Build.VERSION.SDK_INT < 29) {
                                    throw e
                                }
                                val recoverableSecurityException =
                                    e as? RecoverableSecurityException ?: throw e
                                activity.pickerLauncher.launch(IntentSenderRequest.Builder(recoverableSecurityException.userAction.actionIntent.intentSender).build())
                            }
                        }
                        cursor.close()
                    }
                }
            } else {
                // The confirm dialog calls this mode-3 instance, whose confirmCallback deletes the
                // file when it receives true.
                DialogHelper.showSongFileDeleteDialog(
                    context,
                    TrackActionCallback(filesInfo, activity, context, 3),
                    true
                )
            }
        } else {
            // A title with no dot has no extension to keep.
            val subSrt = if (filesInfo.songTitle.contains(".")) filesInfo.songTitle.substring(filesInfo.songTitle.lastIndexOf(".")) else ""
            // Example: the title "song.mp3" gives subSrt ".mp3", so the dialog shows "song" and
            // SongRenameCallback gets ".mp3" to add back.
            DialogHelper.showRenameDialog(
                context,
                filesInfo.songTitle.replace(subSrt, ""),
                SongRenameCallback(filesInfo, activity, subSrt, 1)
            )
        }
    }

    // Mode 2 finishes a deletion, mode 3 deletes the file once the user confirmed.
    private val confirmCallback: (Boolean) -> Unit = { confirmed ->
        if (confirmed) {
            if (mode == 2) {
                // Here the Boolean is the outcome from deleteSongFile, and a false result leaves
                // the activity untouched.
                activity.onFileDeleted(filesInfo)
            } else {
                // Passes the actual deletion to deleteSongFile with a mode-2 instance as its
                // callback.
                deleteSongFile(filesInfo.songPath, TrackActionCallback(activity, context, filesInfo))
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            // Modes 0 and 1 expect a RecentFiles or null, and modes 2 and 3 expect a Boolean. A
            // value of the wrong type throws here, and so does null in modes 2 and 3.
            0, 1 -> resultCallback(p1 as RecentFiles?)
            else -> confirmCallback(p1 as Boolean)
        }
    }
}
