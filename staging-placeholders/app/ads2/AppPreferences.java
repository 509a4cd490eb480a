// Temporary placeholder until src/main/java/app/ads2/AppPreferences.java (partition A) compiles: signatures only.
package app.ads2;

import android.content.SharedPreferences;

public final class AppPreferences {
    public SharedPreferences prefs;

    public AppPreferences(com.example.mp_test.others.otherClasses.ApplicationClass app) {}

    public final boolean getBoolean(String key) { return false; }

    public final int getInt(String key) { return 0; }

    public final boolean shouldShowRatingPrompt() { return false; }

    public final void putBoolean(String key, boolean value) {}

    public final void putFloat(String key, float value) {}

    public final void putInt(int value, String key) {}
}
