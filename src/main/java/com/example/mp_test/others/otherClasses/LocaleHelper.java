/*
 * Stores the chosen language in private SharedPreferences and applies it both to a context's
 * resources and to the default locale. onAttach reads the saved choice, falling back to the device
 * language, and passes it through setLocale. setLocale saves the language again before updating
 * the configuration, so each call leaves the preference holding the language in use.
 */
package com.example.mp_test.others.otherClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleHelper {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final LocaleHelper INSTANCE = new LocaleHelper();
    private static final String LANGUAGE_PREF = "language_pref";
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private LocaleHelper() {
    }

    public final Context onAttach(Context context) {
        String lang = Locale.getDefault().getLanguage();
        return onAttach(context, lang);
    }

    private final Context onAttach(Context context, String defaultLanguage) {
        return setLocale(context, getPersistedData(context, defaultLanguage));
    }

    private final String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = context.getSharedPreferences(LANGUAGE_PREF, Context.MODE_PRIVATE);
        String string = preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
        // getString already returns the device language when the key is missing; "en" covers a
        // null result.
        return string == null ? "en" : string;
    }

    private final void persist(Context context, String language) {
        SharedPreferences preferences = context.getSharedPreferences(LANGUAGE_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        // apply() writes to disk asynchronously, while the in-memory preferences change
        // immediately.
        editor.apply();
    }

    private final Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        // This changes the process-wide default locale, not only this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Layout direction follows the locale, for example right-to-left for Arabic.
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Returns the same context it received, now with updated resources.
        return context;
    }

    public final String getLanguage(Context context) {
        String lang = Locale.getDefault().getLanguage();
        return getPersistedData(context, lang);
    }

    public final Context setLocale(Context context, String language) {
        persist(context, language);
        return updateResourcesLegacy(context, language);
    }
}
