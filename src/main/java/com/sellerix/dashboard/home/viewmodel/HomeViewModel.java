/*
 * Holds the home screen's repositories and builds a HomeService and a LogoutService from them on
 * demand. Each service is created on the first call to its getter through a Kotlin lazy wrapper.
 * After that the same instance is returned for the life of the view model. The provider inner
 * classes read the repositories through the static accessors when the lazy first runs them.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sellerix.androidbase.logout.LogoutRepository;
import com.sellerix.androidbase.logout.LogoutService;
import com.sellerix.dashboard.home.config.HomeRepository;
import com.sellerix.dashboard.home.resource.HomeService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel extends ViewModel {
    private final HomeRepository repository;

    private final LogoutRepository logoutRepository;

    public static final HomeRepository getRepository(HomeViewModel viewModel) {
        return viewModel.repository;
    }

    public static final LogoutRepository getLogoutRepository(HomeViewModel viewModel) {
        return viewModel.logoutRepository;
    }

    public final HomeService getHomeService() {
        return (HomeService)this.homeServiceLazy.getValue();
    }

    public final class HomeServiceProvider extends Lambda implements Function0 {
        HomeServiceProvider() {
            super(0);
        }

        @Override
        public HomeService invoke() {
            // Runs once, on the first getHomeService call.
            return (new HomeService(HomeViewModel.getRepository(HomeViewModel.this)));
        }
    }

    public final LogoutService getLogoutService() {
        return (LogoutService)this.logoutServiceLazy.getValue();
    }

    public final class LogoutServiceProvider extends Lambda implements Function0 {
        LogoutServiceProvider() {
            super(0);
        }

        @Override
        public LogoutService invoke() {
            // Runs once, on the first getLogoutService call.
            return (new LogoutService(HomeViewModel.getLogoutRepository(HomeViewModel.this)));
        }
    }

    private final Lazy homeServiceLazy;
    private final Lazy logoutServiceLazy;

    public HomeViewModel(HomeRepository repository, LogoutRepository logoutRepository) {
        this.repository = repository;
        this.logoutRepository = logoutRepository;

        // LazyKt.lazy without a mode uses synchronized initialization, so concurrent first calls
        // still build only one service each.
        homeServiceLazy = LazyKt.lazy((Function0)(new HomeServiceProvider()));
        logoutServiceLazy = LazyKt.lazy((Function0)(new LogoutServiceProvider()));
    }
}
