/*
 * Gives the status screen's description text only when the bank is not verified and verification
 * is not allowed. That is the case where neither bankDetails nor canInitiate applies. A null
 * payload gives null.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationStatusResponse;

final class StatusDescriptionMapper<I, O> implements Function<BankVerificationStatusResponse.BankVerificationStatusData, String> {
    public static final StatusDescriptionMapper INSTANCE = new StatusDescriptionMapper();

    @Override
    public final String apply(BankVerificationStatusResponse.BankVerificationStatusData data) {
        return data != null && !data.getBankVerified()
                && !data.getAllowBankVerification() ? data.getDescription() : null;
    }

}
