/*
 * Full-screen callbacks for an app-open ad that keep the manager's shared showing flag in step
 * with the ad on screen.
 */
package app.ads2;

import com.example.mp_test.others.otherClasses.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // After dismissal the used ad is dropped and the flag is cleared before a new load starts,
        // so a later ad can show.
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }
}
