/*
 * Dagger factory that creates a new SaveCardViewModel on each get() from its repository and
 * application providers.
 */
package com.sellerix.imps.viewmodel;

import android.app.Application;

import com.sellerix.imps.repository.SaveCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCardViewModel_Factory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<SaveCardRepository> repositoryProvider;

    /**
     * Providers arrive repository first and application second, the reverse of the field order.
     */
    public SaveCardViewModel_Factory(Provider<SaveCardRepository> provider, Provider<Application> provider2) {
        this.repositoryProvider = provider;
        this.applicationProvider = provider2;
    }

    @Override
    public final Object get() {
        return new SaveCardViewModel((SaveCardRepository) this.repositoryProvider.get(), (Application) this.applicationProvider.get());
    }
}
