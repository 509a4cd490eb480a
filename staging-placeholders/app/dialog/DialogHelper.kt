// Temporary placeholder until src/main/java/app/dialog/DialogHelper.kt (partition B1) compiles: signatures only.
package app.dialog

import androidx.appcompat.app.AppCompatActivity
import app.ads.LibraryViewModel

class DialogHelper(val repository: LibraryViewModel) {
    companion object {
        fun showSleepTimerDialog(activity: AppCompatActivity, callback: (Int) -> Unit) {}

        fun showForwardRewindDialog(option: Int, activity: AppCompatActivity, callback: (Int) -> Unit) {}
    }
}
