package com.sellerix.imps.viewmodel2;

import android.app.Application;

import com.sellerix.imps.repository2.ImpsRepository;

import dagger.a.d;

/**
 * Each a() call builds a new ImpsUseCaseViewModel, taking the repository and application from
 * their providers at that moment.
 */
public final class ImpsUseCaseViewModelFactory implements d {
    private final javax.a.a_2<ImpsRepository> repositoryProvider;
    private final javax.a.a_2<Application> applicationProvider;

    @Override
    public final Object a() {
        return new ImpsUseCaseViewModel(repositoryProvider.a(), applicationProvider.a());
    }

    public ImpsUseCaseViewModelFactory(javax.a.a_2<ImpsRepository> repositoryProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }
}
