/*
 * Two-stage permission callback for SplashActivity. The first form turns a received list into a
 * granted flag, true when non-empty, and hands it to the ad view model's checkStatus together with
 * a second-form callback carrying isNotificationGranted. The second form calls
 * completeLoadingAd(true) only when the check reports true and notification permission was
 * granted.
 */
package app.player.callbacks

import com.example.mp_test.views.activities.SplashActivity

class SplashPermissionCallback : (Any?) -> Unit {
    val callbackType: Int
    val mActivity: SplashActivity
    val isNotificationGranted: Boolean

    constructor(mActivity: SplashActivity, isNotificationGranted: Boolean) {
        callbackType = 0
        this.mActivity = mActivity
        this.isNotificationGranted = isNotificationGranted
    }

    // Receives the result of the check started by the first form
    constructor(isNotificationGranted: Boolean, mActivity: SplashActivity) {
        callbackType = 1
        this.isNotificationGranted = isNotificationGranted
        this.mActivity = mActivity
    }

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                // A value that is not a List throws ClassCastException.
                p1 as List<*>
                val isPermissionGranted: Boolean = p1.isNotEmpty()
                mActivity.adViewModel.checkStatus(
                    SplashPermissionCallback(isNotificationGranted, mActivity), isPermissionGranted
                )
            }
            else -> if ((p1 as Boolean) && isNotificationGranted) {
                mActivity.completeLoadingAd(true)
            }
        } } }
