/*
 * Decides how the splash screen hands off to the next screen. onCreate either runs a consent
 * request (when neither canRequestAds nor isgdprShown is true) or goes straight to
 * checkConsentAndLoadAds. That method requests media permissions, or, when a network is available,
 * fetches remote config and starts interstitial, native and app-open ad loads. onResume arms a
 * timeout on the shared main-thread handler; showSplashAd cancels it and, only while resumed,
 * shows the loaded interstitial or moves on. The interstitialAd field, handler and timeoutRunnable
 * are the state these paths share.
 */
package com.example.mp_test.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.example.mp_test.others.otherClasses.LocaleHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.FullScreenLogCallback;
import app.player.callbacks.RemoteConfigFetchListener;
import app.player.callbacks.SplashAdCloseCallback;
import app.player.callbacks.SplashPermissionCallback;
import callbacks.SplashConsentCallback;
import callbacks.SplashRunnable;
import app.player.callbacks.SplashRemoteConfigCallback;
import app.player.callbacks.ViewModelSupplier;
import compat.BaseCompatActivity;
import app.player.PreferenceStoreFactory;
import app.ads2.AdsKt;
import app.ads2.GenericCallback;
import app.ads2.AppPreferences;
import app.dispatch.CallbackDispatcher;
import musicplayer.audioplayer.mp3.R;
import app.util.AppUtilsKt;
import kotlin.Lazy;
import app.viewmodels.AdViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SplashActivity extends BaseCompatActivity {
    /**
     * Starts null. onResume uses it to choose the timeout length, and showSplashAd uses it to
     * choose between showing an ad and navigating away.
     */
    public InterstitialAd interstitialAd;
    public final Lazy tinyDB;
    private final Lazy adViewModel;
    /**
     * Bound to the main looper, so timeoutRunnable runs on the UI thread. Cancelling requires this
     * same handler instance.
     */
    public final Handler handler;
    private final Lazy remoteConfig;
    /**
     * A single instance is kept because removeCallbacks matches by identity; a freshly created
     * runnable could not cancel an earlier posting.
     */
    public final SplashRunnable timeoutRunnable;

    public SplashActivity() {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 12));
        tinyDB = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 13));
        adViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 4));
        handler = new Handler(Looper.getMainLooper());
        remoteConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 14));
        timeoutRunnable = new SplashRunnable(this, 1);
    }

    /**
     * Always cancels the pending timeout first. If the activity is not RESUMED, nothing else
     * happens, so neither the ad is shown nor any navigation occurs.
     */
    public final void showSplashAd() {
        handler.removeCallbacks(timeoutRunnable);
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                AdsKt.showInterstitialAd(this, ad, "splashScreen", new SplashAdCloseCallback(this, 0),
                        new SplashAdCloseCallback(this, 1), FullScreenLogCallback.INSTANCE);
            } else {
                // There is no interstitial to show, so navigation happens immediately (false means
                // no extra delay).
                completeLoadingAd(false);
            }
        }
    }

    public final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfig.getValue();
    }

    public final AdViewModel getAdViewModel() {
        return (AdViewModel) adViewModel.getValue();
    }

    public final AppPreferences getTinyDB() {
        return (AppPreferences) tinyDB.getValue();
    }

    /**
     * Takes one of three paths: no media permissions leads to a permission request; a network
     * leads to a config fetch plus ad loads; no network goes straight to the app-open ad with a
     * true flag.
     */
    public final void checkConsentAndLoadAds() {
        if (!AppUtilsKt.hasMediaPermissions(this)) {
            AppUtilsKt.requestMediaPermissions(this, new SplashRemoteConfigCallback(this, 4));
        } else if (AppUtilsKt.isNetworkAvailable(this)) {
            SplashRemoteConfigCallback onConfigFetched = new SplashRemoteConfigCallback(this, 1);
            ((FirebaseRemoteConfig) remoteConfig.getValue()).fetch()
                    .addOnCompleteListener(new RemoteConfigFetchListener(this, onConfigFetched, 0));
            // The canRequestAds preference is re-read for each load, so every load sees the value
            // stored at that moment.
            AdsKt.loadInterstitialAd(this, "<SPLASH_INTERSTITIAL_AD_UNIT_ID>", "splashScreen", true,
                    getTinyDB().getBoolean("canRequestAds"), new SplashRemoteConfigCallback(this, 3));
            AdViewModel viewModel = getAdViewModel();
            boolean canRequestAds = getTinyDB().getBoolean("canRequestAds");
            viewModel.adLoader.loadInterstitial(this, canRequestAds);
            AppPreferences preferences = getTinyDB();
            // isFirstTime defaults to true when unset. The native ad is only requested on first
            // launch, the same condition under which navigateToNextScreen opens the language
            // screen.
            if (preferences.prefs.getBoolean("isFirstTime", true)) {
                AdsKt.loadNativeAd(this, "<LANGUAGE_NATIVE_AD_UNIT_ID>", null, "languageScreen", true,
                        getTinyDB().getBoolean("canRequestAds"), new SplashRemoteConfigCallback(this, 2));
            }
            getAdViewModel().showAppOpenAd(new SplashPermissionCallback(this, false));
        } else {
            getAdViewModel().showAppOpenAd(new SplashPermissionCallback(this, true));
        }
    }

    /**
     * finish follows each startActivity, so Back from the next screen does not return to the
     * splash.
     */
    public final void navigateToNextScreen() {
        AppPreferences preferences = getTinyDB();
        if (preferences.prefs.getBoolean("isFirstTime", true)) {
            startActivity(new Intent(this, LanguagesScreenActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, HomeScreen.class));
            finish();
        }
    }

    /**
     * When delayed is true, SplashRunnable variant 0 is posted on a separate new Handler after
     * 3000 ms. That posting is not on the handler field, so removeCallbacks there cannot cancel
     * it.
     */
    public final void completeLoadingAd(boolean delayed) {
        if (delayed) {
            new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 0), 3000L);
        } else {
            navigateToNextScreen();
        }
    }

    /**
     * Each call adds another pending post; showSplashAd's removeCallbacks clears every pending
     * post of timeoutRunnable at once.
     */
    public final void scheduleTimeout(long delayMillis) {
        handler.postDelayed(timeoutRunnable, delayMillis);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.INSTANCE.onAttach(this);
        setContentView(R.layout.activity_splash);
        AppUtilsKt.makeStatusBarTransparent(this);
        // creates the view model before the consent check
        getAdViewModel();
        AppPreferences preferences = getTinyDB();
        // The consent request only runs when both flags read false; if either is true, consent is
        // skipped and ads load directly.
        if (!preferences.getBoolean("canRequestAds") && !getTinyDB().getBoolean("isgdprShown")) {
            SplashConsentCallback onConsent = new SplashConsentCallback(this, 0);
            if (AppUtilsKt.isNetworkAvailable(this)) {
                ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                builder.setTagForUnderAgeOfConsent(false);
                ConsentRequestParameters params = builder.build();
                zzl consentInformation = zzc.zza(this).zzb();
                // onConsent is passed into both callback objects, so either outcome of the update
                // can lead back to it.
                consentInformation.requestConsentInfoUpdate(this, params,
                        new GenericCallback(this, consentInformation, onConsent, 0),
                        new CallbackDispatcher(onConsent, 1));
            } else {
                Boolean no = Boolean.FALSE;
                // Offline, the consent step is skipped and the callback is invoked directly with
                // false for both arguments.
                onConsent.invoke(no, no);
            }
        } else {
            checkConsentAndLoadAds();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without media permissions no timeout is scheduled. With an ad already loaded the wait is
        // 3000 ms; otherwise it is 12000 ms, and only when isNetworkAvailable passes.
        if (AppUtilsKt.hasMediaPermissions(this)) {
            long delayMillis;
            if (interstitialAd != null) {
                delayMillis = 3000L;
            } else {
                if (!AppUtilsKt.isNetworkAvailable(this)) {
                    return;
                }
                delayMillis = 12000L;
            }
            // Runs on every resume, so returning to this activity arms a fresh timeout each time.
            scheduleTimeout(delayMillis);
        }
    }
}
