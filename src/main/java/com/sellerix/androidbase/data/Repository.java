package com.sellerix.androidbase.data;

import androidx.lifecycle.LiveData;

import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;

/**
 * The server calls Helper makes: the merchant's profile.
 */
public interface Repository {
    /**
     * Helper returns this LiveData as the load of its ApiResource.
     */
    LiveData<Resource<ProfileDataResponse>> fetchProfile();
}
