// Stand-in for the AdMob SDK's LoadAdError (not served by any registry): the error a failed ad load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
