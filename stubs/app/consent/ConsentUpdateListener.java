// Stand-in name: the consent SDK's ConsentInformation.OnConsentInfoUpdateSuccessListener as the merged callback (app.ads2.GenericCallback) names it.
package app.consent;

import com.google.android.ump.ConsentInformation;

public interface ConsentUpdateListener extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
}
