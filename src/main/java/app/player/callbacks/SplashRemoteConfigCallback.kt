/*
 * Drives SplashActivity's startup through a callback type fixed at construction. Type 0 loads ads;
 * type 1 loads ads and refreshes remote config when values exist, or fetches first and resumes
 * through a type-0 callback when they do not. Type 2 publishes a native ad, type 3 stores and
 * shows the interstitial, and any other type continues with consent and ad loading on true or
 * finishes the activity on false.
 */
package app.player.callbacks

import com.example.mp_test.others.otherClasses.RemoteConfigValues
import com.example.mp_test.views.activities.SplashActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import app.config.RemoteConfigDefaults
import app.player.callbacks.RemoteConfigFetchListener as FetchCompleteListener

class SplashRemoteConfigCallback(val mActivity: SplashActivity, val callbackType: Int) : (Any?) -> Unit {

    fun onConfigValues(values: RemoteConfigValues?) {
        when (callbackType) {
            // Type 0 ignores the values and just loads ads.
            0 -> mActivity.adViewModel.adsRepository.loadAds()
            else -> {
                if (values != null) {
                    mActivity.adViewModel.adsRepository.loadAds()
                    // The fetch listener gets RemoteConfigDefaults here and mode 1; completion is
                    // handled by that listener.
                    mActivity.remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(FetchCompleteListener(mActivity, RemoteConfigDefaults, 1) as OnCompleteListener<Boolean>)
                } else {
                    // No values yet: fetch first, then continue through the first form of this callback
                    mActivity.remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(FetchCompleteListener(mActivity, SplashRemoteConfigCallback(mActivity, 0), 1) as OnCompleteListener<Boolean>)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> onConfigValues(p1 as RemoteConfigValues?)
            1 -> onConfigValues(p1 as RemoteConfigValues?)
            // The ad is placed in the repository's nativeAd holder rather than on the activity.
            2 -> mActivity.adViewModel.adsRepository.nativeAd.value = p1 as NativeAd?
            3 -> {
                // The field is set before showSplashAd so the call runs with the newly loaded ad
                // stored; null is stored as well.
                mActivity.interstitialAd = p1 as InterstitialAd?
                mActivity.showSplashAd()
            }
            else -> if ((p1 as Boolean) ) {
                mActivity.checkConsentAndLoadAds()
            } else mActivity.finish()
        }
    } }
