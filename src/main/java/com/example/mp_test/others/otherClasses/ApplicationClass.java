package com.example.mp_test.others.otherClasses;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads2.KoinSetup;

import b9.a_2;

import com.google.android.gms.ads.MobileAds;

import d6.e_2;

import e9.b_2;

import f.p_2;

public final class ApplicationClass extends Application {
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            MobileAds.initialize(this);
            MobileAds.setAppMuted(true);
            p_2.m(1);
            // Koin must be set up after MobileAds and before the preference read below.
            KoinSetup koinSetup = new KoinSetup(this, 0);
            // Koin may be started only once per process.
            synchronized (e_2.p_3) {
                a_2 koinApplication = new a_2();
                if (e_2.q != null) {
                    // The lock makes the check and the assignment of e_2.q atomic, so a second
                    // start always fails here.
                    throw new b_2("A Koin Application has already been started", 2);
                }
                e_2.q = koinApplication.a;
                koinSetup.c(koinApplication);
                koinApplication.a();
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

            // 25 gives p_2.m(2) and 26 gives p_2.m(1). Any other value, including a missing key
            // read as 0, gives -1. This replaces the earlier p_2.m(1).
            if (prefs.getInt("darkModeValue", 0) == 25) {
                p_2.m(2);
            } else if (prefs.getInt("darkModeValue", 0) == 26) {
                p_2.m(1);
            } else {
                p_2.m(-1);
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
