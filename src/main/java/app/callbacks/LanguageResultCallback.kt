/*
 * Starts HomeScreen in a fresh task with the isFromSettings extra and finishes the activity it was
 * given.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import com.example.mp_test.views.activities.HomeScreen

/** After a language change in settings: the home screen opens anew, told it comes from settings. */
class LanguageResultCallback(private val activity: Activity, private val type: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, HomeScreen::class.java)
        intent.putExtra("isFromSettings", true)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before HomeScreen
        // starts, so Back does not return to the old screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
