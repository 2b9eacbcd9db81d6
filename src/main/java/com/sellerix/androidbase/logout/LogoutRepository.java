package com.sellerix.androidbase.logout;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.logout.LogoutResponse;

/**
 * Ends the session on the server. AuthInterceptor sees "logout" in the URL and, on success, clears
 * the stores and broadcasts AppLogout.
 */
public final class LogoutRepository extends NetworkLiveData {
    private final LogoutService service;

    public LogoutRepository(LogoutService service) {
        this.service = service;
    }

    public LiveData<Resource<LogoutResponse>> logout() {
        return mapResource(service.apiFactory.getApiService().logout(ApiUrls.getClientId() + "p/account/logout"));
    }
}
