// Stand-in for the AdMob SDK's banner AdView (not served by any registry): a plain view whose load succeeds on the main looper and reports to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize size) {
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    /** Reports on the main looper, so a listener set right after this call still hears the result. */
    public void loadAd(AdRequest request) {
        // Unlike the SDK, no request is made, and an unset ad size or unit id is not checked; the
        // outcome depends only on MobileAds.failLoads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (MobileAds.failLoads) {
                adListener.onAdFailedToLoad(new LoadAdError("No ad to show"));
            } else {
                adListener.onAdLoaded();
            }
        });
    }
}
