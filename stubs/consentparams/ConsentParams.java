// Stand-in for the consent SDK's ConsentRequestParameters under the name the app calls: built from a ConsentParamsBuilder.
package consentparams;

import com.google.android.ump.ConsentRequestParameters;

import consentbuilder.ConsentParamsBuilder;

public final class ConsentParams extends ConsentRequestParameters {
    public ConsentParams(ConsentParamsBuilder builder) {
        super(builder.underAgeOfConsent);
    }
}
