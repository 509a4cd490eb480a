// Temporary placeholder until src/main/java/app/dispatch/CallbackDispatcher.kt (partition A) compiles: signatures only.
package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CallbackDispatcher(val target: Any?, val kind: Int) : ActivityResultCallback<ActivityResult>,
    com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onActivityResult(result: ActivityResult) {}
    override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {}
    override fun onConsentInfoUpdateFailure(error: com.google.android.ump.FormError) {}
}
