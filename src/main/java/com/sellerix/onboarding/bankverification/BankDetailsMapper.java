/*
 * Passes a status payload's bank details on to the status view model only once verification is
 * both allowed and already initiated, and gives null otherwise.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationStatusResponse;

final class BankDetailsMapper<I, O> implements Function<BankVerificationStatusResponse.BankVerificationStatusData, BankVerificationStatusResponse.BankDetails> {
    public static final BankDetailsMapper INSTANCE = new BankDetailsMapper();

    @Override
    public final BankVerificationStatusResponse.BankDetails apply(BankVerificationStatusResponse.BankVerificationStatusData data) {
        // A null payload, or any other combination of the two flags, yields null.
        return data != null && data.getAllowBankVerification() && data.getInitiated()
                ? data.getBankDetails() : null;
    }


}
