/*
 * Supplies the configuration request to the shared ApiResource base: load() returns the LiveData
 * from the repository's getConfig() unchanged, typed by ConfigResponse and its ConfigData.
 */
package com.sellerix.dashboard.home.resource;

import androidx.lifecycle.LiveData;

import com.sellerix.dashboard.home.config.HomeRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.ConfigResponse;

public final class HomeService extends ApiResource<ConfigResponse.ConfigData, ConfigResponse>  {
    private final HomeRepository repository;

    public HomeService(HomeRepository repository) {
        super();
        // The repository is required, and a null one fails at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final LiveData<Resource<ConfigResponse>> load() {
        return this.repository.getConfig();
    }
}
