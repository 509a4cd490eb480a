/*
 * Reports the end of a native ad load to callback and hides the shimmer placeholder when the load
 * fails. On failure callback gets null, and on success it gets the holder's element.
 */
package app.ads2

import android.util.Log
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.util.hide as hideView
import kotlin.jvm.internal.Ref

class NativeAdLoadListener(
    private val tag: String,
    private val shimmerLayout: ShimmerFrameLayout?,
    private val callback: (Any?) -> Unit,
    private val holder: Ref.ObjectRef<Any?>
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.e("nativeLogs", "$tag->loadingNativeAd->onAdFailedToLoad")
        
        shimmerLayout?.hideView()
        callback.invoke(null)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.e("nativeLogs", "$tag->loadingNativeAd->onAdLoaded")
        
        // holder.element is read only at this point, so it holds whatever was stored in it before
        // the load finished.
        callback.invoke(holder.element)
    }
}
