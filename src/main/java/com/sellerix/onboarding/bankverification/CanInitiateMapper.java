/*
 * Decides from a status payload whether bank verification can be started.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationStatusResponse;

final class CanInitiateMapper<I, O> implements Function<BankVerificationStatusResponse.BankVerificationStatusData, Boolean> {
    public static final CanInitiateMapper INSTANCE = new CanInitiateMapper();

    @Override
    public final Boolean apply(BankVerificationStatusResponse.BankVerificationStatusData data) {
        // True only while verification is allowed and not yet initiated. Once it is initiated, the
        // bank details mapper takes over. A null payload gives null, not false.
        return data == null ? null : data.getAllowBankVerification() && !data.getInitiated();
    }


}
