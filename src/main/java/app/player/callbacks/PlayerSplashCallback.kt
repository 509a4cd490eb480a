/*
 * Two-stage callback for SplashScreenFromPlayer. The first form receives a list, treats any
 * non-empty list as granted, and passes that result to the ad view model's checkStatus with a
 * second-form callback. The second form, given true while canProceed is true, posts deferred
 * action 11 on the main looper after three seconds.
 */
package app.player.callbacks

import android.os.Handler
import android.os.Looper
import com.example.mp_test.views.activities.SplashScreenFromPlayer

class PlayerSplashCallback : (Any?) -> Unit {
    val callbackType: Int
    val mActivity: SplashScreenFromPlayer
    val canProceed: Boolean

    constructor(mActivity: SplashScreenFromPlayer) {
        callbackType = 0
        this.mActivity = mActivity
        // The first form always sets canProceed to true, so the second form it creates may
        // proceed.
        canProceed = true
    }

    // Receives the result of the check started by the first form
    constructor(canProceed: Boolean, mActivity: SplashScreenFromPlayer) {
        callbackType = 1
        this.canProceed = canProceed
        this.mActivity = mActivity
    }

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                // A value that is not a List throws ClassCastException.
                p1 as List<*>
                val isPermissionGranted: Boolean =
                    p1.isNotEmpty()
                (mActivity.adViewModel
                        ).checkStatus(
                    PlayerSplashCallback(
                        canProceed, mActivity
                    ), isPermissionGranted)
            }
            else -> if ((p1 as Boolean) && canProceed) {
                Handler(Looper.getMainLooper()).postDelayed(androidx.activity.DeferredAction(mActivity, 11), 3000L)
            }
        }
    }
}
