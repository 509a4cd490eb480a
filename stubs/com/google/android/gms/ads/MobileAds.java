// Stand-in for the AdMob SDK's com.google.android.gms.ads.MobileAds (no ads are served; the ads helper writes the full stand-in).
package com.google.android.gms.ads;

public final class MobileAds {
    public static void initialize(android.content.Context context) {
    }

    public static void setAppMuted(boolean muted) {
    }
}
