/*
 * Implements Repository's single fetch by asking ApiService's client for the profile call and
 * wrapping the result with NetworkLiveData's mapResource.
 */
package com.sellerix.androidbase.service;

import androidx.lifecycle.LiveData;

import com.sellerix.androidbase.data.Repository;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;

/**
 * The merchant's profile from the server: the repository behind the fetch-details and IMPS screens.
 */
public final class ApiServiceRepository extends NetworkLiveData implements Repository {
    private final ApiService service;

    public ApiServiceRepository(ApiService service) {
        this.service = service;
    }

    @Override
    public LiveData<Resource<ProfileDataResponse>> fetchProfile() {
        // Reads ApiService's package-private client field directly and asks it for the API service
        // anew on each fetch.
        return mapResource(service.apiFactory.getApiService().fetchProfileDetails());
    }
}
