/*
 * Dagger factory that creates a new SaveCardRepository on each get(), using the ApiProvider its
 * provider returns.
 */
package com.sellerix.imps.repository;

import com.sellerix.imps.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCardRepository_Factory implements Factory {
    private final Provider<ApiProvider> dataSourceProvider;

    public SaveCardRepository_Factory(Provider<ApiProvider> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public final Object get() {
        return new SaveCardRepository(this.dataSourceProvider.get());
    }
}
