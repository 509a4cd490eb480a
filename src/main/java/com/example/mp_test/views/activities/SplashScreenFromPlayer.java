/*
 * Shows a splash when arriving from the player. onCreate applies the locale helper, sets the
 * layout and makes the status bar transparent. It then asks the lazily created AdViewModel to show
 * an app-open ad, passing a PlayerSplashCallback that holds this activity. Finally it starts an
 * interstitial load gated by the stored canRequestAds flag.
 */
package com.example.mp_test.views.activities;

import android.os.Bundle;
import android.util.Log;

import com.example.mp_test.others.otherClasses.LocaleHelper;

import app.player.callbacks.PlayerSplashCallback;
import app.player.callbacks.ViewModelSupplier;
import compat.BaseCompatActivity;
import app.player.PreferenceStoreFactory;
import app.ads2.AppPreferences;
import musicplayer.audioplayer.mp3.R;
import app.util.AppUtilsKt;
import kotlin.Lazy;
import app.viewmodels.AdViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SplashScreenFromPlayer extends BaseCompatActivity {
    /**
     * Read once in onCreate; the first getValue runs the factory under a lock.
     */
    public final Lazy tinyDB = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 15));
    /**
     * An unlocked lazy whose first read happens in onCreate on the main thread; the later reads in
     * onCreate return the same instance.
     */
    private final Lazy adViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 5));

    public final AdViewModel getAdViewModel() {
        return (AdViewModel) adViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.INSTANCE.onAttach(this);
        setContentView(R.layout.activity_splash_screen_from_player);
        AppUtilsKt.makeStatusBarTransparent(this);
        ((AdViewModel) adViewModel.getValue()).showAppOpenAd(new PlayerSplashCallback(this));
        Log.e("interstitialLogs", "loadingPlayTrackInterstitial");
        AdViewModel viewModel = (AdViewModel) adViewModel.getValue();
        boolean canRequestAds = ((AppPreferences) tinyDB.getValue()).getBoolean("canRequestAds");
        // The load starts only after showAppOpenAd has returned, using the canRequestAds flag as
        // stored at this point.
        viewModel.adLoader.loadInterstitial(this, canRequestAds);
    }
}
