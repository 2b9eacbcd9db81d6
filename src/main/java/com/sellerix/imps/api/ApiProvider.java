/*
 * Holds the ApiClientProvider that repositories use to reach the API service; SaveCardRepository
 * reads the public apiFactory field.
 */
package com.sellerix.imps.api;

import com.sellerix.network.api.ApiClientProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * acts as data source for the repository
 */
public final class ApiProvider {

    public final ApiClientProvider apiFactory;

    public ApiProvider(ApiClientProvider apiFactory) {
        Intrinsics.checkParameterIsNotNull(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }
}
