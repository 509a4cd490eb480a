// Stand-in for the AdMob SDK's MobileAds (not served by any registry): start-up calls that need no work here, and the switch a test uses to make ad loads fail.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Set only by a test: while true, every ad load reports a LoadAdError instead of an ad. */
    public static volatile boolean failLoads;

    private MobileAds() {
    }

    /**
     * Empty here; in the SDK this starts ad initialization.
     */
    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean muted) {
    }
}
