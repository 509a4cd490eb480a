// Stand-in for the consent SDK's internal entry point zzc (not served by any registry): hands out the consent information and shows no form, since consent is not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;

public final class zzc {
    private static final zzc INSTANCE = new zzc();
    private final zzl consentInformation = new zzl();

    private zzc() {
    }

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    /** The consent information. */
    public zzl zzb() {
        return consentInformation;
    }

    /** The form presenter (this same object). */
    public zzc zzc() {
        return this;
    }

    /** Loads and shows the consent form if one is required: none is, so the listener hears at once, with no error. */
    public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
