// Stand-in for the consent SDK's internal ConsentInformation implementation zzl (not served by any registry): consent is not required, so an update succeeds and ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzl implements ConsentInformation {
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public boolean canRequestAds() {
        // Fixed true here; the SDK answers from the stored consent status.
        return true;
    }
}
