// Stand-in for the AdMob SDK's InterstitialAdLoadCallback (not served by any registry): the outcome of InterstitialAd.load; the loaded ad comes as an Object, as the app's override takes it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
