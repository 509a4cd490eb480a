/*
 * Acts as a plain function of one nullable value, so it can be passed wherever an (Any?) -> Unit
 * callback is expected, such as the recentFiles observer or a dialog result. The constructor's
 * action picks both the cast done in invoke and the branch taken inside applyRecentFile and
 * applyValue. Actions 0 and 3 treat the value as RecentFiles, 2 as a sleep label, 4 as a timer
 * length, and 1 and every other number as an Int setting.
 */
package app.player.callbacks

import androidx.appcompat.app.AppCompatDelegate
import app.util.createPlayerIntent
import app.util.hide as hideView
import app.util.isServiceRunning
import app.util.showToast
import app.util.show as showView
import com.bumptech.glide.d_2
import com.example.mp_test.data.appDB.RecentFiles
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.views.activities.SettingsActivity
import musicplayer.audioplayer.mp3.R

// Receives results for the settings screen; [action] selects how the value is handled.
class SettingsResultHandler(val activity: SettingsActivity, val action: Int) : (Any?) -> Unit{

    override fun invoke(value: Any?) {
        when (action) {
            0 -> applyRecentFile(value as RecentFiles?)

            // A null or non-numeric value fails this cast and throws.
            1 -> applyValue((value as Number).toInt())

            2 -> {
                // The bare cast smart-casts value to String? for the lines below; any other type
                // throws.
                value as String?
                if(value==null) activity.binding.currentSleepTime.hideView()
                else {activity.binding.currentSleepTime.showView()
                    // A value "x" is shown as "(x)".
                    activity.binding.currentSleepTime.text="($value)" }
            }

            3 -> applyRecentFile(value as RecentFiles?)

            4 -> {
                val it = (value as Number).toLong()
                if (activity.isServiceRunning()) {
                    d_2.J(activity,it.toInt())
                } else {
                    activity.showToast(activity.resources.getString(R.string.currentlyNoSongisplaying))
                }
            }

            else -> applyValue((value as Number).toInt())

        }

    }


    fun applyRecentFile(files: RecentFiles?) {
        when (action) {
            0 -> {
                if(files == null) activity.binding.driveModeViewView.hideView()
                else activity.binding.driveModeViewView.showView()
            }

            else -> {
                if(files != null)
                {
                    val fileToPlay = FileToPlay(files.toFileInfo(), "Tracks", "", true)
                    val arrayOfIntentExtra = arrayOf(
                        Pair("fileToPlayed",fileToPlay)
                    )
                    activity.startActivity(createPlayerIntent(activity,params = arrayOfIntentExtra))
                }
            }
        }
    }


    fun applyValue(value: Int) {
        when (action) {
            // putInt takes the value first and the key second.
            1 -> activity.getTinyDB().putInt(value, "forwardDefaultTime")
            else -> {
                activity.getTinyDB().putInt(value, "darkModeValue")
                // Stored theme values: 25 = dark, 26 = light, anything else follows the system
                AppCompatDelegate.setDefaultNightMode(
                    when (value) {
                        25 -> AppCompatDelegate.MODE_NIGHT_YES
                        26 -> AppCompatDelegate.MODE_NIGHT_NO
                        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
                activity.updateThemeLabel()
            }
        }
    }

}
