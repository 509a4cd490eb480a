/*
 * Deferred splash step chosen by type: it either navigates onward or shows the splash ad.
 */
package callbacks;

import com.example.mp_test.views.activities.SplashActivity;

/** Splash steps run later on the main thread: 0 opens the next screen, 1 is the ad timeout. */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int type;

    public SplashRunnable(SplashActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // Only 0 navigates; every other type, not just 1, shows the ad.
        if (type == 0) {
            activity.navigateToNextScreen();
        } else {
            activity.showSplashAd();
        }
    }
}
