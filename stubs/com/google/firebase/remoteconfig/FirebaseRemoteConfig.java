// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served by any registry): keeps the defaults it is given; a fetch finds nothing newer, so the values read are always those defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        // Needs no initialized FirebaseApp here, unlike the SDK, which throws when the default app
        // is missing.
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /** No server is reached: the fetch completes with nothing new. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Completes with false: no newer values were fetched, so none were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The default for key as text, or "" when there is none. */
    public String getString(String key) {
        synchronized (defaults) {
            Object value = defaults.get(key);
            return value == null ? "" : String.valueOf(value);
        }
    }

    public boolean getBoolean(String key) {
        // Only "true" in any case reads as true here; Remote Config also accepts values such as
        // "1", "yes" or "on".
        return Boolean.parseBoolean(getString(key));
    }

    /** Library-internal step after a fetch's tasks complete: nothing was fetched, so nothing is activated. */
    public static Object g(FirebaseRemoteConfig config, Task<?> fetched, Task<?> active, Task<?> task) {
        return Tasks.forResult(false);
    }

    /** Library-internal step of fetchAndActivate: nothing was fetched, so nothing is activated. */
    public static Object h(Task<?> fetch, Task<?> task) {
        return Tasks.forResult(false);
    }
}
