// Temporary placeholder until src/main/java/app/dispatch/CallbackDispatcher.kt (partition A) compiles: signatures only.
package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CallbackDispatcher(val target: Any?, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
