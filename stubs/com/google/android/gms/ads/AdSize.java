// Stand-in for the AdMob SDK's AdSize (not served by any registry): a banner's width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A standard-height (50 dp) banner as wide as asked. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is fixed at 50 dp here, while the SDK derives the adaptive height from the width
        // and the device.
        return new AdSize(width, 50);
    }
}
