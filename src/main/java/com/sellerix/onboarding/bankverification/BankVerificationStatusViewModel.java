/*
 * Backs the bank verification status screen. load asks the repository for the status of
 * cellNumber, and the base class's data stream carries the status payload that feeds four mapped
 * LiveData values. isBankVerified mirrors the verified flag, canInitiate is true while
 * verification is allowed but not yet started, and bankDetails appears once it is allowed and
 * started. statusDescription shows only when the bank is neither verified nor allowed to start
 * verification.
 */
package com.sellerix.onboarding.bankverification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationStatusResponse;
import com.sellerix.onboarding.repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class BankVerificationStatusViewModel extends ApiResource<BankVerificationStatusResponse.BankVerificationStatusData, BankVerificationStatusResponse> {
    /**
     * Public, mutable and without a default. It must be set before load runs, because load reads
     * it at that moment and passes it on as it is, null included.
     */
    public String cellNumber;
    private final OnboardingRepository repository;
    public final LiveData<Boolean> isBankVerified;
    public final LiveData<BankVerificationStatusResponse.BankDetails> bankDetails;
    public final LiveData<Boolean> canInitiate;
    public final LiveData<String> statusDescription;

    public BankVerificationStatusViewModel(OnboardingRepository repository) {
        this.repository = repository;
        // Each of the four mappers turns a null payload into null.
        LiveData<Boolean> _isBankVerified = Transformations.map(this.data, BankVerifiedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_isBankVerified, "Transformations.map(succ…   it?.bankVerified\n    }");
        isBankVerified = _isBankVerified;
        LiveData<BankVerificationStatusResponse.BankDetails> _bankDetails = Transformations.map(this.data, BankDetailsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_bankDetails, "Transformations.map(succ…     null\n        }\n    }");
        bankDetails = _bankDetails;
        LiveData<Boolean> _canInitiate = Transformations.map(this.data, CanInitiateMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_canInitiate, "Transformations.map(succ…     null\n        }\n    }");
        canInitiate = _canInitiate;
        LiveData<String> _statusDescription = Transformations.map(this.data, StatusDescriptionMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_statusDescription, "Transformations.map(succ…     null\n        }\n    }");
        this.statusDescription = _statusDescription;
    }

    @Override
    public final LiveData<Resource<BankVerificationStatusResponse>> load() {
        return this.repository.getBankVerificationStatus(this.cellNumber);
    }

}
