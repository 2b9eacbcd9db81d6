/*
 * Holds an ApiClientProvider in one immutable public field and has no other behavior.
 */
package com.sellerix.imps.history;

import com.sellerix.network.api.ApiClientProvider;

public final class ApiFactoryHolder {
    public final ApiClientProvider apiFactory;

    public ApiFactoryHolder(ApiClientProvider apiFactory) {
        this.apiFactory = apiFactory;
    }
}
