/*
 * Logs the outcome of an interstitial load under "interstitialLogs" and reports it through a
 * single callback. The callback gets the loaded InterstitialAd on success and null on failure, so
 * callers treat a null argument as the failure signal.
 */
package app.ads2;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Function1 callback;

    public final String tag;

    public InterstitialLoadCallback(String tag, Function1 callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("interstitialLogs", tag + "->onAdFailedToLoad->" + adError.getMessage());
        // Null here stands for failure; the error itself is only logged and not passed on.
        this.callback.invoke(null);
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The cast runs before the null check, so a non-InterstitialAd value throws
        // ClassCastException.
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.e("interstitialLogs", tag + "->onAdLoaded->" + interstitialAd);
        this.callback.invoke(interstitialAd);
    }

}
