/*
 * Starts the player activity for one FilesInfo, wrapped as a FileToPlay from "Tracks" under the
 * "fileToPlayed" extra. Mode 0 opens it whatever the flag says. Any other mode opens it only when
 * invoke receives true, which lets it serve as a conditional callback.
 */
package app.library

import android.app.Activity
import app.util.createPlayerIntent
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.others.models.FileToPlay

class PlayerLauncher(
    private val activityFromFiles: Activity,
    private val info: FilesInfo,
    private val mode: Int
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        startPlayer(p1)
    }

    fun startPlayer(proceed: Boolean) {
        when (mode) {
            0 -> {
                activityFromFiles.startActivity(
                    createPlayerIntent(
                        activityFromFiles, "fileToPlayed" to FileToPlay(info, "Tracks", "")
                    )
                )
            }

            else -> {
                if (proceed) {
                    activityFromFiles.startActivity(
                        createPlayerIntent(
                            activityFromFiles, "fileToPlayed" to FileToPlay(info, "Tracks", "")
                        )
                    )
                }
            }
        }
    }
}
