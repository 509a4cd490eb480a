package app.library

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Each call launches LaunchBlock with the stored mode, uri and action; the Activity argument is
 * not passed on.
 */
class LaunchAsyncHandler(
    val mode : Boolean, private val fragment: TracksFragment,
    val uri: String, val action: Int
) : (Activity) -> Unit {

    override fun invoke(p1: Activity) {
        CoroutineScope(Dispatchers.IO).launch(LaunchBlock(mode, fragment, uri, action, null))
    }

}
