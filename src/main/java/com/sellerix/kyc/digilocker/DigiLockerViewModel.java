/*
 * ViewModel that holds a KYC repository and exposes a DigiLocker request holder built from it on
 * first use.
 */
package com.sellerix.kyc.digilocker;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sellerix.kyc.repository.KycRepository;
import com.sellerix.kyc.viewmodel.DigiLockerKycViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * DigiLockerViewModel creates the DigiLocker KYC request holder lazily.
 */
public final class DigiLockerViewModel extends ViewModel {

    /**
     * Kotlin lazy: the initializer runs on the first getViewData call, and every later call
     * returns that same instance.
     */
    private final Lazy lazyViewData;
    private final KycRepository repository;
    private final Application application;

    public final DigiLockerKycViewModel getViewData()
    {
        return (DigiLockerKycViewModel) this.lazyViewData.getValue();
    }

    public DigiLockerViewModel(final KycRepository repository, final Application application) {
        super();
        this.repository = repository;
        this.application = application;
        // The lambda reads repository, which is assigned above, so the first getViewData call
        // always sees it set.
        this.lazyViewData = LazyKt.lazy(() -> new DigiLockerKycViewModel(this.repository));
    }
}
