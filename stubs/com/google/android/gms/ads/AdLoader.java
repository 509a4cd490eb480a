// Stand-in for the AdMob SDK's AdLoader (not served by any registry): a native-ad load that succeeds on the main looper with a plain stand-in NativeAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and answers on the main looper with a fixed ad, or a failure when
        // MobileAds.failLoads is set, where the SDK fetches an ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError("No ad to show"));
                }
                return;
            }
            if (onLoaded != null) {
                onLoaded.onNativeAdLoaded(new NativeAd("Stand-in ad", "A plain ad shown in place of a real one."));
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(onLoaded, listener);
        }
    }
}
