/*
 * Serves remote configuration values parsed into model classes. On first use, getRemoteConfig
 * lazily creates the shared Firebase Remote Config client, installs ConfigDefaults' values as
 * string defaults, applies the fetch settings and starts a fetch. Each typed getter passes a
 * ConfigDefaults key to parseConfig. parseConfig reads the current string for that key and parses
 * it with one shared Gson, returning null on any failure.
 */
package com.sellerix.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.sellerix.firebase.model.MobikwikAddressConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigManager {
    public static final ConfigManager instance;
    /**
     * Null until the first getRemoteConfig call; other methods reach the client only through
     * getRemoteConfig.
     */
    private static FirebaseRemoteConfig remoteConfig;
    private static final Gson gson;

    private ConfigManager() {}

    public static final FirebaseRemoteConfig getRemoteConfig() {
        if(ConfigManager.remoteConfig == null) {
            // TimeUnit.HOURS.toHours(1L) returns 1, so the minimum fetch interval passed is 1
            // second.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toHours(1L)).build();
            Intrinsics.checkExpressionValueIsNotNull(settings, "FirebaseRemoteConfigSett\u2026\n                .build()");
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            ConfigDefaults configDefaults = ConfigDefaults.instance;
            Map<String, Object> defaults = ConfigDefaults.getAllConfigs();
            Map<String, String> valueMap = new HashMap<>();
            Iterator<Entry<String, Object>> iterator = defaults.entrySet().iterator();

            // Remote config defaults are stored as strings
            while(iterator.hasNext()) {
                Entry<String, Object> entry = iterator.next();
                Object value = entry.getValue();
                // A byte[] value is decoded with the platform default charset. Every other value
                // goes through toString, so the String defaults from ConfigDefaults pass through
                // unchanged.
                if(value instanceof byte[]) {
                    valueMap.put(entry.getKey(), new String((byte[]) value));
                } else {
                    valueMap.put(entry.getKey(), value.toString());
                }
            }

            // The defaults, the settings and fetchAndActivate each start a task that is not
            // awaited. Until a fetch activates, getString returns these installed defaults for the
            // known keys.
            config.setDefaultsAsync((Map) valueMap);
            config.setConfigSettingsAsync(settings);
            config.fetchAndActivate();
            Intrinsics.checkExpressionValueIsNotNull(config, "FirebaseRemoteConfig.get\u2026dActivate()\n            }");
            ConfigManager.remoteConfig = config;
        }

        FirebaseRemoteConfig current = ConfigManager.remoteConfig;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
        }

        return current;
    }

    public static final <T> T getEmailTemplate(Class<T> type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        ConfigDefaults configDefaults = ConfigDefaults.instance;
        return parseConfig(type, ConfigDefaults.getEmailTemplates().getFirst());
    }

    public static final <T> T getBankMapping(Class<T> type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        ConfigDefaults configDefaults = ConfigDefaults.instance;
        return parseConfig(type, ConfigDefaults.getBankMappingJson().getFirst());
    }

    public static final <T> T getImpsModule(Class<T> type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        ConfigDefaults configDefaults = ConfigDefaults.instance;
        return parseConfig(type, ConfigDefaults.getImpsModuleJson().getFirst());
    }

    public static final String getMobikwikAddress() {
        ConfigDefaults configDefaults = ConfigDefaults.instance;
        MobikwikAddressConfig config = parseConfig(MobikwikAddressConfig.class, ConfigDefaults.getAddressConfig().getFirst());
        // Null whenever parseConfig fails, so callers of the address lookup must handle null.
        return config != null?config.getAddress():null;
    }

    public static final <T> T parseConfig(Class<T> type, String key) {
        Object parsed;
        try {
            // Any exception from getting the client, reading the string or parsing the JSON is
            // caught below; the stack trace is printed and null is returned.
            parsed = gson.fromJson(getRemoteConfig().getString(key), type);
        } catch (Exception e) {
            e.printStackTrace();
            parsed = null;
        }

        return (T) parsed;
    }

    static {
        ConfigManager created = new ConfigManager();
        instance = created;
        gson = new Gson();
    }
}
