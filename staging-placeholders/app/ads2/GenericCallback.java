// Temporary placeholder until src/main/java/app/ads2/GenericCallback.java (partition A) compiles: signatures only.
package app.ads2;

import com.google.android.ump.ConsentInformation;

public final class GenericCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public GenericCallback(Object owner, Object firstArg, Object secondArg, int kind) {}

    @Override
    public void onConsentInfoUpdateSuccess() {}
}
