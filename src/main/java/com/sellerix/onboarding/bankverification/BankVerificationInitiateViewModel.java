/*
 * Drives the initiate step of bank verification. load passes requestParams to the repository's
 * initiate call, and the base class's source and error streams feed three mapped LiveData values.
 * accountVerified and accountNotVerified are read from the response resource, and errorText
 * carries message text only for codes that neither flag covers.
 */
package com.sellerix.onboarding.bankverification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationInitiateResponse;
import com.sellerix.onboarding.repository.OnboardingRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BankVerificationInitiateViewModel extends ApiResource<BankVerificationInitiateResponse.BankVerificationInitiateData, BankVerificationInitiateResponse> {
    private final OnboardingRepository repository;
    public final LiveData<Boolean> accountVerified;
    public final LiveData<Boolean> accountNotVerified;
    public final LiveData<String> errorText;
    /**
     * Public, and this class adds no entries to it. Whatever callers put here before a load is
     * what the repository receives, and an empty map is passed as it is.
     */
    public final HashMap<String, String> requestParams;

    public BankVerificationInitiateViewModel(OnboardingRepository repository){
        this.repository = repository;
        // Both flags map the same source stream, so a single response updates them together.
        LiveData<Boolean> _accountVerified = Transformations.map(this.source, InitiateAccountVerifiedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_accountVerified, "Transformations.map(data…age?.code\n        }\n    }");
        accountVerified = _accountVerified;
        LiveData<Boolean> _accountNotVerified = Transformations.map(this.source, InitiateNotVerifiedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_accountNotVerified, "Transformations.map(data…age?.code\n        }\n    }");
        accountNotVerified = _accountNotVerified;
        LiveData<String> _errorText = Transformations.map(this.error, InitiateErrorTextMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_errorText, "Transformations.map(erro… it?.text\n        }\n    }");
        errorText = _errorText;
        requestParams = new HashMap<>();
    }

    @Override
    public final LiveData<Resource<BankVerificationInitiateResponse>> load() {
        return this.repository.initiateBankVerification(requestParams);
    }

}
