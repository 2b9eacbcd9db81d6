/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the registry):
 * the members ConfigManager and the screens call. It keeps the in-app defaults it is given; the values
 * the Remote Config backend publishes (publish, called by the start) are fetched and activated by
 * fetchAndActivate, and a read answers the activated value, else the default. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** The value getString gives for a key that has no value, as in the real library. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    /** The values the Remote Config backend has published for this app. */
    private static final Map<String, String> published = new HashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the in-app defaults; each value is kept as its string form. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** The Remote Config backend publishes a value for a key (a console change being published). */
    public static void publish(String key, String value) {
        synchronized (published) {
            published.put(key, value);
        }
    }

    /** Fetches the published values and activates them; true when that changed the active values. */
    public Task<Boolean> fetchAndActivate() {
        // Fetches on every call and completes at once, ignoring the minimum fetch interval, which
        // the real library honours by serving cached values until it passes.
        synchronized (defaults) {
            synchronized (published) {
                boolean changed = !activated.equals(published);
                activated.clear();
                activated.putAll(published);
                return Tasks.forResult(changed);
            }
        }
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
            return value != null ? value : DEFAULT_VALUE_FOR_STRING;
        }
    }
}
