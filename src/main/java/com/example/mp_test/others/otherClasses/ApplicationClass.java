package com.example.mp_test.others.otherClasses;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatDelegate;

import app.ads2.KoinSetup;

import org.koin.core.KoinApplication;

import com.google.android.gms.ads.MobileAds;


import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class ApplicationClass extends Application {
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            MobileAds.initialize(this);
            MobileAds.setAppMuted(true);
            AppCompatDelegate.setDefaultNightMode(1);
            // Koin must be set up after MobileAds and before the preference read below.
            KoinSetup koinSetup = new KoinSetup(this, 0);
            // Koin may be started only once per process.
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication koinApplication = KoinApplication.Companion.init();
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    // The lock makes the check and the start atomic, so a second
                    // start always fails here.
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                GlobalContext.INSTANCE.startKoin(koinApplication);
                koinSetup.invoke(koinApplication);
                koinApplication.createEagerInstances();
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

            // 25 gives AppCompatDelegate.setDefaultNightMode(2) and 26 gives AppCompatDelegate.setDefaultNightMode(1). Any other value, including a missing key
            // read as 0, gives -1. This replaces the earlier AppCompatDelegate.setDefaultNightMode(1).
            if (prefs.getInt("darkModeValue", 0) == 25) {
                AppCompatDelegate.setDefaultNightMode(2);
            } else if (prefs.getInt("darkModeValue", 0) == 26) {
                AppCompatDelegate.setDefaultNightMode(1);
            } else {
                AppCompatDelegate.setDefaultNightMode(-1);
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown as is, and checked ones are not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime.
        throw (T) thrown;
    }
}
