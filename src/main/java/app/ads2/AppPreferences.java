/*
 * Wraps the app's default SharedPreferences, reading booleans and ints with false and 0 as
 * defaults and writing booleans, floats and ints through apply(). shouldShowRatingPrompt reads
 * three rating keys and may reset "ratingPreference" as a side effect, so later calls see the
 * cleared flag.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.mp_test.others.otherClasses.ApplicationClass;

public final class AppPreferences {

    /**
     * Fetched once in the constructor and shared by every read and write below.
     */
    public final SharedPreferences prefs;

    public AppPreferences(ApplicationClass app) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        this.prefs = preferences;
    }

    public final boolean getBoolean(String key) {
        return this.prefs.getBoolean(key, false);
    }

    public final int getInt(String key) {
        return this.prefs.getInt(key, 0);
    }

    /**
     * Returns the stored "ratingPreference" flag, except that an expired low rating clears it and
     * yields false. Example: flag true, lastRatingValue 3.0, lastRatingTime eight days ago; 3.0 <
     * 4.0 and now exceeds that time plus 518400000 ms, so the flag is reset. A missing
     * lastRatingTime defaults to the current time, which never passes the age test.
     */
    public final boolean shouldShowRatingPrompt() {
        SharedPreferences preferences = this.prefs;
        boolean ratingGiven = preferences.getBoolean("ratingPreference", false);
        // a rating below 4 stars is forgotten once it is older than six days
        if (ratingGiven && preferences.getFloat("lastRatingValue", 1.0F) < 4.0F
                && System.currentTimeMillis()
                > preferences.getLong("lastRatingTime", System.currentTimeMillis()) + 518400000L) {
            this.putBoolean("ratingPreference", false);
            return false;
        }
        return ratingGiven;
    }

    public final void putBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public final void putFloat(String key, float value) {
        this.prefs.edit().putFloat(key, value).apply();
    }

    /**
     * Takes the value before the key, the reverse of putBoolean and putFloat.
     */
    public final void putInt(int value, String key) {
        this.prefs.edit().putInt(key, value).apply();
    }

}
