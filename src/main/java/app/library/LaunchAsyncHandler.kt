package app.library

import android.app.Activity

/**
 * Each call launches LaunchBlock with the stored mode, uri and action; the Activity argument is
 * not passed on.
 */
class LaunchAsyncHandler(
    val mode : Boolean, private val fragment: TracksFragment,
    val uri: String, val action: Int
) : (Activity) -> Unit {

    override fun invoke(p1: Activity) {
        f8.w_2.D(y8.s.d(f8.e0_2.b), null, LaunchBlock(mode, fragment, uri, action, null), 3)
    }

}
