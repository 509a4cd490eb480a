/*
 * On dismissal of the consent form, passes Boolean.TRUE and the consent information's current
 * canRequestAds() result to the two-argument callback, whatever FormError is supplied.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.consent_sdk.zzl;

public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final zzl consentInfo;
    public final Function2 onResult;

    public ConsentCallback(zzl consentInfo, Function2 onResult) {
        this.consentInfo = consentInfo;
        this.onResult = onResult;
    }

    public final void onConsentFormDismissed(com.google.android.ump.FormError error) {
        this.onResult.invoke(Boolean.TRUE, this.consentInfo.canRequestAds());
    }

}
