/*
 * Turns a favourite tap into background work: every call starts ToggleTrackFavouriteBlock in a new
 * scope on the IO dispatcher that nothing keeps, so the work is not tied to the fragment's
 * lifecycle.
 */
package app.library

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Each call launches ToggleTrackFavouriteBlock with the stored favourite flag, song path and row
 * position; the Activity argument is not passed on.
 */
class ToggleTrackFavouriteHandler(
    val favourite : Boolean, private val fragment: TracksFragment,
    val songPath: String, val position: Int
) : (Activity) -> Unit {

    override fun invoke(p1: Activity) {
        CoroutineScope(Dispatchers.IO).launch(ToggleTrackFavouriteBlock(favourite, fragment, songPath, position, null))
    }

}
