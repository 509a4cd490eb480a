/*
 * Handles the end of the splash interstitial: both events drop the ad reference and call
 * completeLoadingAd(false); they differ only in the logged message.
 */
package app.player.callbacks

import android.util.Log
import com.example.mp_test.views.activities.SplashActivity

// adEvent 0: the ad was dismissed, otherwise: the ad failed to show
class SplashAdCloseCallback(val mActivity: SplashActivity, val adEvent: Int) : () -> Unit {
    override fun invoke() {
        when (adEvent) {
            0 -> {
                // The reference is cleared before loading completes.
                mActivity.interstitialAd = null
                mActivity.completeLoadingAd(false)
                Log.e("ncjsnjcsn", "onAdDismissedFullScreenContent")
            }
            else -> {
                mActivity.interstitialAd = null
                mActivity.completeLoadingAd(false)
                Log.e("ncjsnjcsn", "onAdFailedToShowFullScreenContent")
            }
        } }
}
