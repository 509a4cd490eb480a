// Stand-in for the consent SDK's ConsentForm (not served by any registry): only its dismiss listener, which the app implements.
package com.google.android.ump;

/**
 * Lacks the SDK's show method.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
