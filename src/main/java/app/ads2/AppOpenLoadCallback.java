/*
 * Load callback that hands a loaded app-open ad to its manager. A failed load only logs the error
 * message and leaves the manager's ad untouched.
 */
package app.ads2;

import android.util.Log;

import com.example.mp_test.others.otherClasses.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        this.manager.appOpenAd = ad;
        // The load time is kept in milliseconds since the epoch, alongside the ad it belongs to.
        this.manager.loadTime = (new Date()).getTime();
        Log.e("cjdbsjcb","onAdLoaded->");
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("cjdbsjcb","onAdFailedToLoad->"+loadAdError.getMessage());
        return;
    }
    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }
}
