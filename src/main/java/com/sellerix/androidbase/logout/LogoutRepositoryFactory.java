package com.sellerix.androidbase.logout;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutRepositoryFactory implements Factory {
    private final Provider<LogoutService> serviceProvider;

    public LogoutRepositoryFactory(Provider<LogoutService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        return new LogoutRepository(serviceProvider.get());
    }
}
