// TEMPORARY placeholder (staging only) for the real AppOpenManager.java until it compiles; it is never copied over the real file.
package com.example.mp_test.others.otherClasses;

public final class AppOpenManager implements android.app.Application.ActivityLifecycleCallbacks, androidx.lifecycle.LifecycleObserver {
    public final ApplicationClass application;
    public android.app.Activity currentActivity;
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;

    public AppOpenManager(ApplicationClass myApplication) {
        this.application = myApplication;
    }

    public final void loadAd() {
    }

    public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {}
    public void onActivityStarted(android.app.Activity a) {}
    public void onActivityResumed(android.app.Activity a) {}
    public void onActivityPaused(android.app.Activity a) {}
    public void onActivityStopped(android.app.Activity a) {}
    public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}
    public void onActivityDestroyed(android.app.Activity a) {}
}
