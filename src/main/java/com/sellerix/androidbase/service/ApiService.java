package com.sellerix.androidbase.service;

import com.sellerix.network.api.ApiClientProvider;

/**
 * Holds the network client for the merchant-profile calls of ApiServiceRepository.
 */
public final class ApiService {
    /**
     * Package-private so ApiServiceRepository in this package can reach the client.
     */
    final ApiClientProvider apiFactory;

    public ApiService(ApiClientProvider apiFactory) {
        this.apiFactory = apiFactory;
    }
}
