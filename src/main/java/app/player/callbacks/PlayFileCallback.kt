/*
 * A one-argument callback for a single track. In mode 0 it gets a playlist name, adds the file to
 * that playlist through the view model's repository and shows a toast. In any other mode it gets a
 * Boolean and starts the player activity for the track.
 */
package app.player.callbacks

import app.util.createPlayerIntent
import app.util.showToast
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.views.activities.PackageOpenActivity
import kotlin.jvm.internal.Lambda
import musicplayer.audioplayer.mp3.R

/**
 * Extending Lambda with arity 1 and the function type lets this object be passed as a one-argument
 * callback, and invoke forwards to resultCallback.
 */
class PlayFileCallback(
    private val activity: PackageOpenActivity,
    private val filesInfo: FilesInfo,
    private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    // Mode 0 receives the chosen playlist name, the other modes a Boolean result.
    private val resultCallback: (Any?) -> Unit = {
        when (mode) {
            0 -> {
                // In mode 0 an argument that is not a String throws ClassCastException here.
                activity.viewModel.repository.addFileToPlaylist(it as String, filesInfo)
                activity.showToast(activity.resources.getString(R.string.trackAddedToPlaylist))
            }

            1 -> openPlayer(it as Boolean)
            else -> openPlayer(it as Boolean)
        }
    }

    private fun openPlayer(boolean: Boolean) {
        if (boolean) {
            // FileToPlay bundles the track with the activity's package type and name, and it is
            // sent under the key fileToPlayed.
            val fileToPlay = FileToPlay(filesInfo, activity.packageType, activity.packageName)
            activity.startActivity(createPlayerIntent(activity, Pair("fileToPlayed", fileToPlay)))
        } else {
            val fileToPlay = FileToPlay(filesInfo, activity.packageType, activity.packageName)
            activity.startActivity(createPlayerIntent(activity, Pair("fileToPlayed", fileToPlay)))
        }
    }

    override fun invoke(p1: Any?) {
        resultCallback(p1)
    }
}
