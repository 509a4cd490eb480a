/*
 * Logs the dismissal of an interstitial ad and any failure to show it under "interstitialLogs",
 * prefixed with the caller's tag, then runs the matching action. Each of the three actions may be
 * null, in which case that event does nothing more than its log, and showing has no log at all.
 */
package app.ads2;

import android.util.Log;

import app.ads.FullScreenLogCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final Function0 onDismissed;

    public final Function0 onFailedToShow;

    public final Function0 onShowed;
    public final String tag;


    /**
     * onShowed must be a FullScreenLogCallback here, though it is stored as a Function0.
     */
    public InterstitialContentCallback(String tag, Function0 onDismissed, Function0 onFailedToShow, FullScreenLogCallback onShowed) {
        this.tag = tag;
        this.onDismissed = onDismissed;
        this.onFailedToShow = onFailedToShow;
        this.onShowed = onShowed;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The log comes before the action, so it is written even if the action throws.
        Log.e("interstitialLogs", tag + "->InterstitialAD->onAdDismissedFullScreenContent");

        Function0 dismissed = this.onDismissed;
        if (dismissed != null) {
            dismissed.invoke();
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        // Throws NullPointerException for a null error before logging or running the failure
        // action.
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToShowFullScreenContent(p0);
        Log.e("interstitialLogs", tag + "->InterstitialAD->onAdFailedToShowFullScreenContent");
        Function0 failedToShow = this.onFailedToShow;
        if (failedToShow != null) {
            failedToShow.invoke();
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {

        // Unlike the other two callbacks, this one writes no log.
        Function0 showed = this.onShowed;
        if (showed != null) {
            showed.invoke();
        }

    }

}
