/*
 * Supplies the home config as LiveData by combining the preference cache with a network fetch.
 * getConfig publishes a parsed cached copy at once when one exists. When needed, it also attaches
 * a ConfigResponseObserver to the API call. The observer shares the result LiveData and fromCache
 * flag with getConfig and refreshes the cache.
 */
package com.sellerix.dashboard.home.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.sellerix.commonutil.display.ActionLauncher;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.ConfigResponse;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

public final class HomeRepository extends NetworkLiveData {
    private final ConfigDataSource dataSource;

    public HomeRepository(ConfigDataSource dataSource) {
        super();
        this.dataSource = dataSource;
    }

    // Serves the cached config first and refetches it when it is missing or older than two minutes
    public final LiveData<Resource<ConfigResponse>> getConfig() {
        ConfigDataSource source = dataSource;
        Type collectionType = new ConfigTypeToken().getType();
        Ref.BooleanRef fromCache = new Ref.BooleanRef();
        fromCache.element = false;
        // Example: a config saved 150000 ms ago exceeds the 120000 ms limit, so shouldFetch is
        // true. One saved 60000 ms ago is not refetched while a usable cached string exists.
        boolean shouldFetch = System.currentTimeMillis() - source.preference.getConfigResponseTime()
                > TimeUnit.MINUTES.toMillis(2L);
        MediatorLiveData<Object> result = new MediatorLiveData<>();
        String cachedResponse = source.preference.getConfigResponse();
        // A null cached string, or one that fails the ActionLauncher check, forces a fetch
        // regardless of age and leaves fromCache false.
        if (cachedResponse == null || !ActionLauncher.isNotNullOrEmpty(cachedResponse)) {
            shouldFetch = true;
        } else {
            Object response = source.gson.create().fromJson(source.preference.getConfigResponse(), collectionType);
            result.setValue(new ApiSuccess(response));
            // Set after the cached value is published, so the observer forwards no error or failed
            // body over it.
            fromCache.element = true;
        }
        if (shouldFetch) {
            // The fetch is attached as a source, so its result arrives only while the returned
            // LiveData is observed.
            result.addSource(source.apiFactory.getApiService().fetchConfigOptions(),
                    new ConfigResponseObserver(source, fromCache, result));
        }
        return mapResource((LiveData) result);
    }
}
