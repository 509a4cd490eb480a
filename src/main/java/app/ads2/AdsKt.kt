/*
 * Loads and shows three kinds of ads for an Activity: an adaptive banner, an interstitial and a
 * native ad, plus filling a native ad layout and showing a loaded interstitial. Banner and native
 * loads run only when the network is up and both isPremiumUser and isAdEnabled are true; the
 * interstitial load checks only the two flags. While a banner or native ad loads, a shimmer
 * placeholder is shown, and the listeners or populateNativeAdView hide it later. A native load is
 * usually followed by populateNativeAdView once callback delivers the ad.
 */
@file:JvmName("AdsKt")
package app.ads2

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import android.view.View
import app.ads.FullScreenLogCallback
import app.dispatch.CallbackDispatcher
import app.util.hide as hideView
import app.util.isNetworkAvailable
import app.util.show as showView
import kotlin.jvm.internal.Ref
import musicplayer.audioplayer.mp3.R

/**
 * Builds a fresh AdView inside adView on each call, so calling it twice for the same container
 * adds two banners to it.
 */
fun Activity.loadBannerAd(
    adString: String,
    adView: FrameLayout,
    shimmerLayout: ShimmerFrameLayout,
    tag: String,
    isPremiumUser: Boolean,
    isAdEnabled: Boolean
) {
    Log.e("bannerLogs", "${tag}->BannerAD")
    // When the check fails, the placeholder and the container are both hidden and no request is
    // made.
    if (isNetworkAvailable() && isPremiumUser && isAdEnabled) {
        shimmerLayout.showView()
        val bannerAdView = AdView(this)
        // The AdView is attached before it is sized and loaded, so it is already in the layout
        // when the ad arrives.
        adView.addView(bannerAdView)
        bannerAdView.adUnitId = adString
        val adRequest = AdRequest.Builder().build()
        // The ad width is the screen width in dp, rounded down: a width of 1080 px at density 2.75
        // gives 392.7, which becomes 392.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels.div(density)).toInt()
        // The adaptive size keeps that width and takes its height from the current orientation.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        bannerAdView.setAdSize(adSize)
        bannerAdView.loadAd(adRequest)
        // BannerAdListener is given the tag and the shimmer layout.
        bannerAdView.adListener = BannerAdListener(tag, shimmerLayout)
    } else {
        shimmerLayout.hideView()
        adView.hideView()
    }
}

/**
 * When either flag is false, nothing is loaded and nextAction is not passed on anywhere.
 */
fun Activity.loadInterstitialAd(
    adString: String,
    tag: String,
    isPremiumUser: Boolean,
    isAdEnabled: Boolean,
    nextAction: (Any?) -> Unit
) {
    if (isPremiumUser && isAdEnabled) {
        val adSize = AdRequest.Builder().build()
        InterstitialAd.load(this, adString, adSize, InterstitialLoadCallback(tag, nextAction))
    }
}

/**
 * callback receives null at once when loading is skipped; otherwise NativeAdLoadListener reports
 * the result.
 */
fun Activity.loadNativeAd(
    adString: String,
    shimmerLayout: ShimmerFrameLayout?,
    tag: String,
    isPremiumUser: Boolean,
    isAdEnabled: Boolean,
    callback: (Any?) -> Unit
) {
    Log.e("nativeLogs", "$tag->loadingNativeAd")
    if (isNetworkAvailable() && isPremiumUser && isAdEnabled) {
        shimmerLayout?.showView()
        // The same holder is handed to both CallbackDispatcher and NativeAdLoadListener, and the
        // listener passes holder.element to callback when the load succeeds.
        val nativeAdView = Ref.ObjectRef<Any?>()
        val adLoader = AdLoader.Builder(this, adString)
            .forNativeAd(CallbackDispatcher(nativeAdView, 2))
            .withAdListener(NativeAdLoadListener(tag, shimmerLayout, callback, nativeAdView))
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    } else {
        shimmerLayout?.hideView()
        // A skipped load gives callback null, the same value a failed load gives.
        callback.invoke(null)
    }
}

/**
 * Needs a layout with the ids ad_headline, ad_body, ad_call_to_action and ad_app_icon, plus
 * ad_media when applyAspectRatio is true. Any exception while filling the layout hides both the ad
 * view and the shimmer.
 */
fun Activity.populateNativeAdView(
    nativeAd: NativeAd?,
    nativeAdView: NativeAdView,
    applyAspectRatio: Boolean,
    shimmerLayout: ShimmerFrameLayout?,
    tag: String
) {
    Log.e("nativeLogs", "$tag->NativeAd")
    if (nativeAd != null) {
        try {
            nativeAdView.headlineView = nativeAdView.findViewById<View>(R.id.ad_headline)
            nativeAdView.setBodyView(nativeAdView.findViewById<View>(R.id.ad_body))
            nativeAdView.setCallToActionView(nativeAdView.findViewById<View>(R.id.ad_call_to_action))
            nativeAdView.setIconView(nativeAdView.findViewById<View>(R.id.ad_app_icon))
            // The media view is wired only on request, and its own try keeps a failure there from
            // stopping the rest of the layout.
            if (applyAspectRatio) {
                try {
                    nativeAdView.setMediaView(nativeAdView.findViewById<MediaView>(R.id.ad_media))
                    nativeAdView.getMediaView()?.setOnHierarchyChangeListener(ImageFitHierarchyListener(0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            (nativeAdView.getHeadlineView() as TextView).text = nativeAd.getHeadline()
            // A missing body or call to action uses INVISIBLE, so the view still takes its space
            // in the layout.
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView()?.visibility = View.INVISIBLE
            } else {
                nativeAdView.getBodyView()?.visibility = View.VISIBLE
                (nativeAdView.getBodyView() as TextView).text = nativeAd.getBody()
            }
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView()?.visibility = View.INVISIBLE
            } else {
                nativeAdView.getCallToActionView()?.visibility = View.VISIBLE
                (nativeAdView.getCallToActionView() as TextView).text = nativeAd.getCallToAction()
            }
            // With no icon, the icon view keeps whatever drawable it already had.
            if (nativeAd.getIcon() != null) {
                (nativeAdView.getIconView() as ImageView).setImageDrawable(nativeAd.getIcon()?.getDrawable())
            }
            // The ad is attached only after every asset view is filled and registered.
            nativeAdView.setNativeAd(nativeAd)
            nativeAdView.showView()
            shimmerLayout?.hideView()
        } catch (e2: Exception) {
            e2.printStackTrace()
            Log.e("nativeLogs", "$tag->NativeAd->Exception->${e2.message}")
            nativeAdView.hideView()
            shimmerLayout?.hideView()
        }
    } else {
        shimmerLayout?.hideView()
        nativeAdView.hideView()
    }
}

/**
 * Either nextAction runs through the content callback, or unableToShowAd runs, which happens when
 * ad is null or the activity is finishing.
 */
fun Activity.showInterstitialAd(
    ad: InterstitialAd?,
    tag: String,
    nextAction: () -> Unit,
    unableToShowAd: () -> Unit,
    firebaseCallbacks: FullScreenLogCallback
) {
    Log.e("interstitialLogs", "$tag->InterstitialAD->$ad")
    if (ad != null) {
        // The callback is set before show so that events raised during display reach it.
        ad.fullScreenContentCallback = InterstitialContentCallback(tag, nextAction, unableToShowAd, firebaseCallbacks)
        if (isFinishing.not()) {
            ad.show(this)
            // Returning here keeps unableToShowAd from running after a successful show call.
            return
        }
    }
    unableToShowAd.invoke()
}
