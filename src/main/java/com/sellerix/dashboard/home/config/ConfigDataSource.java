/*
 * Bundles the API client provider, the preference store and a Gson builder. HomeRepository and
 * ConfigResponseObserver read these fields directly to fetch, cache and parse the config.
 */
package com.sellerix.dashboard.home.config;

import com.google.gson.GsonBuilder;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.sharedpreference.extra.ExtraStore;

public final class ConfigDataSource {
    final ApiClientProvider apiFactory;
    final ExtraStore preference;
    final GsonBuilder gson;

    public ConfigDataSource(ApiClientProvider apiFactory, ExtraStore preference) {
        this.apiFactory = apiFactory;
        this.preference = preference;
        gson = new GsonBuilder();
    }
}
