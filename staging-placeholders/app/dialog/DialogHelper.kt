// Temporary placeholder until src/main/java/app/dialog/DialogHelper.kt (partition B1) compiles: signatures only.
package app.dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads.LibraryViewModel
import app.callbacks.SongRenameCallback
import app.listeners.FileClickListener
import com.example.mp_test.data.appDB.FilesInfo

class DialogHelper(val repository: LibraryViewModel) {
    fun showAddToPlaylistDialog(activity: Activity, info: FilesInfo, listener: FileClickListener) {}

    companion object {
        fun showSleepTimerDialog(activity: AppCompatActivity, callback: (Int) -> Unit) {}

        fun showForwardRewindDialog(option: Int, activity: AppCompatActivity, callback: (Int) -> Unit) {}

        fun showNewPlaylistDialog(context: Context, titleStr: String, hint: String, btn1Str: String, btn2Str: String, callback: ((String) -> Unit)?) {}

        fun showSongFileDeleteDialog(activity: Activity, callback: (Boolean) -> Unit, from: Boolean) {}

        fun showFileDetailsDialog(activity: Activity, file: FilesInfo) {}

        fun showRenameDialog(context: Activity, oldTitle: String, callback: SongRenameCallback) {}
    }
}
