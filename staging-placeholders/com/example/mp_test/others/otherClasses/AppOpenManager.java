// TEMPORARY placeholder (staging only) for the real AppOpenManager.java until it compiles; it is never copied over the real file.
package com.example.mp_test.others.otherClasses;

public final class AppOpenManager {
    public AppOpenManager(ApplicationClass myApplication) {
    }

    public final void loadAd() {
    }
}
