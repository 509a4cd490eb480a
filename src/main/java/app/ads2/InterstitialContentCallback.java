package app.ads2;

import android.util.Log;

import app.ads.FullScreenLogCallback;
import app.functions.NoArgFunction;
import app.runtime.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Forwards full-screen ad events to optional callbacks, skipping any that are null. Dismissal and
 * show failure are logged under "interstitialLogs"; showing is not.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final NoArgFunction onDismissed;

    public final NoArgFunction onFailedToShow;

    public final NoArgFunction onShowed;
    public final String tag;


    /**
     * onShowed must be a FullScreenLogCallback here, though it is stored as a NoArgFunction.
     */
    public InterstitialContentCallback(String tag, NoArgFunction onDismissed, NoArgFunction onFailedToShow, FullScreenLogCallback onShowed) {
        this.tag = tag;
        this.onDismissed = onDismissed;
        this.onFailedToShow = onFailedToShow;
        this.onShowed = onShowed;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("interstitialLogs", tag + "->InterstitialAD->onAdDismissedFullScreenContent");

        NoArgFunction dismissed = this.onDismissed;
        if (dismissed != null) {
            dismissed.invoke();
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        // A null error throws before the log and the callback run.
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToShowFullScreenContent(p0);
        Log.e("interstitialLogs", tag + "->InterstitialAD->onAdFailedToShowFullScreenContent");
        NoArgFunction failedToShow = this.onFailedToShow;
        if (failedToShow != null) {
            failedToShow.invoke();
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {

        NoArgFunction showed = this.onShowed;
        if (showed != null) {
            showed.invoke();
        }

    }

}
