// Stand-in for the AdMob SDK's com.google.android.gms.ads.interstitial.InterstitialAd (type only; the ads helper writes the full stand-in).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
