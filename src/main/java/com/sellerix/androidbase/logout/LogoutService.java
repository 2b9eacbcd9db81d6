package com.sellerix.androidbase.logout;

import com.sellerix.network.api.ApiClientProvider;

/**
 * Holds the network client for LogoutRepository's logout call.
 */
public final class LogoutService {
    final ApiClientProvider apiFactory;

    public LogoutService(ApiClientProvider apiFactory) {
        this.apiFactory = apiFactory;
    }
}
