/*
 * Receives the two consent flags, saves them in the splash activity's TinyDB, then lets the
 * activity continue loading ads.
 */
package callbacks;

import com.example.mp_test.views.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The consent result (form shown, ads may be requested): stored, then the splash loads ads. */
public final class SplashConsentCallback implements Function2<Boolean, Boolean, Unit> {
    public final SplashActivity activity;
    public final int type;

    public SplashConsentCallback(SplashActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke(Boolean gdprShown, Boolean canRequestAds) {
        // Written before checkConsentAndLoadAds runs; canRequestAds is the key
        // HomeScreenClickListener reads before showing an interstitial.
        activity.getTinyDB().putBoolean("isgdprShown", gdprShown);
        activity.getTinyDB().putBoolean("canRequestAds", canRequestAds);
        activity.checkConsentAndLoadAds();
        return Unit.INSTANCE;
    }
}
