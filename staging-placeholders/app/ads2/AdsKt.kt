// TEMPORARY placeholder (staging only) for src/main/java/app/ads2/AdsKt.kt until that file compiles; it is never copied over the real file.
@file:JvmName("AdsKt")
package app.ads2

import android.app.Activity
import app.ads.FullScreenLogCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

fun Activity.loadInterstitialAd(adString: String, str: String, isPremiumUser: Boolean, isAdEnabled: Boolean, nextAction: (Any?) -> Unit) {}

internal fun Activity.showInterstitialAd(ad: InterstitialAd?, str: String, nextAction: () -> Unit, unableToShowAd: () -> Unit, firebaseCallbacks: FullScreenLogCallback) = unableToShowAd()

fun Activity.loadNativeAd(adString: String, shimmerLayout: com.facebook.shimmer.ShimmerFrameLayout?, str: String, isPremiumUser: Boolean, isAdEnabled: Boolean, callback: (Any?) -> Unit) {}

fun Activity.populateNativeAdView(nativeAd: com.google.android.gms.ads.nativead.NativeAd?, nativeAdView: com.google.android.gms.ads.nativead.NativeAdView, applyAspectRatio: Boolean, shimmerLayout: com.facebook.shimmer.ShimmerFrameLayout?, str: String) {}
