/*
 * Tracks the foreground activity and keeps an app-open ad loaded for the application. The
 * constructor registers the object for per-activity callbacks, which maintain currentActivity. It
 * also registers for process-wide lifecycle events, where each ON_START schedules a DeferredAction
 * on the main thread. loadAd requests a new ad only when the network check passes and no ad under
 * four hours old is held, and it hands the result to AppOpenLoadCallback.
 */
package com.example.mp_test.others.otherClasses;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.DeferredAction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads2.AppOpenLoadCallback;
import app.util.AppUtilsKt;

import com.example.mp_test.views.activities.HomeScreen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean isShowingAd;
    public final ApplicationClass application;
    public Activity currentActivity;
    public AppOpenAd appOpenAd;
    public final String adUnitId;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Load time of the held ad in milliseconds, compared with the current time by isAdAvailable.
     */
    public long loadTime;

    public AppOpenManager(ApplicationClass myApplication) {
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.application = myApplication;
        // Registration happens in the constructor, so creating the object is enough to start
        // receiving callbacks, and each new instance registers again.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The most recently resumed activity is treated as the current one.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Dropping the held ad when HomeScreen is destroyed makes isAdAvailable false, so the next
        // loadAd fetches a new one.
        if (activity instanceof HomeScreen) {
            this.appOpenAd = null;
        }
        // Cleared whichever activity is destroyed, even if a different activity has since resumed.
        this.currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Runs on the main looper 800 ms after the process comes to the foreground.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 6), 800);
    }

    public final void loadAd() {
        ApplicationClass myApplication = this.application;
        // Requests an ad only when isNetworkAvailable passes and no fresh ad is held. Repeated calls therefore
        // don't stack requests.
        if (AppUtilsKt.isNetworkAvailable(myApplication) && !isAdAvailable()) {
            this.loadCallback = new AppOpenLoadCallback(this);
            AppOpenAd.load(myApplication, this.adUnitId, new AdRequest.Builder().build(), 1, this.loadCallback);
        }
    }

    /** Whether an ad is loaded and was loaded less than four hours ago. */
    public final boolean isAdAvailable() {
        boolean hasAd = this.appOpenAd != null;
        if (hasAd) {
            // 14,400,000 ms is 4 × 60 × 60 × 1000. An ad loaded 3 h 59 min ago still counts, while
            // one loaded exactly 4 h ago does not.
            return new Date().getTime() - this.loadTime < 14400000;
        }
        return hasAd;
    }
}
