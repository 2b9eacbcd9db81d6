package com.sellerix.androidbase.logout;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.logout.LogoutResponse;

/**
 * Ends the session on the server. AuthInterceptor sees the "logout" URL and, on success, clears the
 * stores and broadcasts AppLogout.
 */
public final class LogoutRepository extends NetworkLiveData {
    private final ApiClientProvider apiFactory;

    public LogoutRepository(ApiClientProvider apiFactory) {
        this.apiFactory = apiFactory;
    }

    public final LiveData<Resource<LogoutResponse>> logout() {
        // The path is appended to the client id from ApiUrls. AuthInterceptor matches the
        // resulting URL by "logout", so the path must keep it.
        return mapResource(this.apiFactory.getApiService().logout(ApiUrls.getClientId() + "p/account/logout"));
    }
}
