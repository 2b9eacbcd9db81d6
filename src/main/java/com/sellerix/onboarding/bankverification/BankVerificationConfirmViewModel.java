/*
 * Drives the confirm step of bank verification. submitAmount stores the amount and account number
 * in requestParams and then calls the inherited load2, and load sends that map to the repository's
 * confirm call. The base class's error and source streams are mapped into four LiveData values:
 * whether an error is recoverable, an info text for one status code, a fallback text for the
 * remaining codes, and whether the account counts as confirmed.
 */
package com.sellerix.onboarding.bankverification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationConfirmResponse;
import com.sellerix.onboarding.repository.OnboardingRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BankVerificationConfirmViewModel extends ApiResource<BankVerificationConfirmResponse.BankVerificationConfirmData, BankVerificationConfirmResponse> {
    private final OnboardingRepository repository;
    public final LiveData<Boolean> isRecoverableError;
    public final LiveData<String> infoMessage;
    public final LiveData<Boolean> isConfirmed;
    public final LiveData<String> fallbackMessage;
    /**
     * Shared by submitAmount and load. Each submit overwrites the same two keys, so a later submit
     * replaces the earlier values.
     */
    public final HashMap<String, String> requestParams;

    public BankVerificationConfirmViewModel(OnboardingRepository repository){
        this.repository = repository;
        // Each Transformations.map result follows its base stream. The non-null check after it
        // fails fast rather than leaving null in a public final field.
        LiveData<Boolean> _isRecoverableError = Transformations.map(this.error, RecoverableErrorMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_isRecoverableError , "Transformations.map(erro…     null\n        }\n    }");
        this.isRecoverableError = _isRecoverableError ;
        LiveData<String> _infoMessage = Transformations.map(this.error, ConfirmErrorTextMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_infoMessage, "Transformations.map(erro…     null\n        }\n    }");
        this.infoMessage = _infoMessage;
        LiveData<Boolean> _isConfirmed = Transformations.map(this.source, ConfirmedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_isConfirmed, "Transformations.map(data…age?.code\n        }\n    }");
        isConfirmed = _isConfirmed;
        LiveData<String> _fallbackMessage = Transformations.map(this.error, ConfirmFallbackMessageMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(_fallbackMessage, "Transformations.map(erro… it?.text\n        }\n    }");
        this.fallbackMessage = _fallbackMessage;
        this.requestParams = new HashMap<>();

    }

    /**
     * Sends the amount the merchant saw credited to the account, for that account number.
     */
    public final void submitAmount(String amount, String accountNumber) {
        // Both entries must be in place before load2 is called, because load reads this map
        // instead of taking arguments.
        this.requestParams.put("amount", amount);
        this.requestParams.put("accNum", accountNumber);
        load2();
    }

    @Override
    public final LiveData<Resource<BankVerificationConfirmResponse>> load(){
        return this.repository.confirmBankVerification(this.requestParams);
    }
}
