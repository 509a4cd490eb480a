package app.ads2;

import app.consent.ConsentReadyListener;
import app.functions.SuspendBlock;

import com.google.android.gms.internal.consent_sdk.zzl;

public final class ConsentCallback implements ConsentReadyListener {
    public final zzl consentInfo;
    public final SuspendBlock onResult;

    public ConsentCallback(zzl consentInfo, SuspendBlock onResult) {
        this.consentInfo = consentInfo;
        this.onResult = onResult;
    }

    /**
     * Always passes TRUE, plus whether ads can be requested at the moment of the call.
     */
    public final void invokeResult() {
        this.onResult.invoke(Boolean.TRUE, this.consentInfo.canRequestAds());
    }

}
