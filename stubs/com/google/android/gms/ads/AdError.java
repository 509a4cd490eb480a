// Stand-in for the AdMob SDK's AdError (not served by any registry): an error carrying its message.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
