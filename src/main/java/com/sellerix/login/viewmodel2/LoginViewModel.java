/*
 * Android ViewModel that keeps a LoginRepository and the Application and hands out two helpers
 * built from them on demand. Each helper sits behind a Kotlin lazy, so it is built on the first
 * getter call and that same instance is returned afterwards. getEventTracker yields a
 * LoginEventTracker made from the repository, and getVerifyOtp yields an OtpRequest made from the
 * repository and the application.
 */
package com.sellerix.login.viewmodel2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sellerix.login.repository.LoginRepository;
import com.sellerix.login.viewmodel.LoginEventTracker;
import com.sellerix.login.viewmodel.OtpRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginViewModel extends ViewModel {
    private final Lazy authApi;
    private final Lazy authService;
    private final LoginRepository repository;
    private final Application application;

    public LoginViewModel(LoginRepository repository, Application application) {
        // A null argument fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = repository;
        this.application = application;
        // Only the factory objects exist after construction; Kotlin's default lazy runs each
        // invoke at most once and guards that first run with a lock.
        this.authApi = LazyKt.lazy((Function0)new CreateAuthApi());
        this.authService = LazyKt.lazy((Function0)new CreateAuthService());
    }

    public final LoginEventTracker getEventTracker() {
        return (LoginEventTracker) this.authApi.getValue();
    }

    public final OtpRequest getVerifyOtp() {
        return (OtpRequest) this.authService.getValue();
    }

    /**
     * Zero-argument Kotlin function, hence super(0), that the authApi lazy runs once.
     */
    final class CreateAuthApi extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new LoginEventTracker(LoginViewModel.getInternal(LoginViewModel.this));
        }

        CreateAuthApi() {
            super(0);
        }
    }

    final class CreateAuthService extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new OtpRequest(LoginViewModel.getInternal(LoginViewModel.this), LoginViewModel.getAplication(LoginViewModel.this));
        }

        CreateAuthService() {
            super(0);
        }
    }

    /**
     * Static accessors through which the inner factory classes read the private repository and
     * application.
     */
    public static final LoginRepository getInternal(com.sellerix.login.viewmodel2.LoginViewModel v) {
        return v.repository;
    }
    public static final Application getAplication(com.sellerix.login.viewmodel2.LoginViewModel v) {
        return v.application;
    }
}
