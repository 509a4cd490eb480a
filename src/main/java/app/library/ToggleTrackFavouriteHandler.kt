package app.library

import android.app.Activity

/**
 * Each call launches ToggleTrackFavouriteBlock with the stored favourite flag, song path and row
 * position; the Activity argument is not passed on.
 */
class ToggleTrackFavouriteHandler(
    val favourite : Boolean, private val fragment: TracksFragment,
    val songPath: String, val position: Int
) : (Activity) -> Unit {

    override fun invoke(p1: Activity) {
        f8.w_2.D(y8.s.d(f8.e0_2.b), null, ToggleTrackFavouriteBlock(favourite, fragment, songPath, position, null), 3)
    }

}
