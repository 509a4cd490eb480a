/*
 * Listens to a banner ad's load events and logs success or failure under "bannerLogs", prefixed
 * with the caller's tag. Both outcomes hide the shimmer placeholder, so the loading effect stops
 * whether or not an ad arrived. The other callbacks only pass through to the AdListener defaults.
 */
package app.ads2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtilsKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    public final String tag;
    /**
     * Loading placeholder that is hidden once a load result, success or failure, is reported.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdListener(String tag, ShimmerFrameLayout shimmerLayout) {
        this.tag = tag;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        // Throws NullPointerException for a null error before anything is logged or hidden.
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        Log.e("bannerLogs",  tag+ "->BannerAD->onAdFailedToLoad");
        AppUtilsKt.hide(shimmerLayout);

    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.e("bannerLogs", tag + "->BannerAD->onAdLoaded");
        AppUtilsKt.hide(shimmerLayout);

    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();
    }
}
