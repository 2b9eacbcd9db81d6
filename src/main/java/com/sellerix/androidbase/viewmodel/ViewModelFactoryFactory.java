/*
 * Dagger factory that builds a new ViewModelFactory on every get, reading the class-to-provider
 * map from its provider at that call rather than at construction.
 */
package com.sellerix.androidbase.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(creatorsProvider.get());
    }
}
