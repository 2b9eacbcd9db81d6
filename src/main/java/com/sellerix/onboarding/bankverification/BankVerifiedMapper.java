/*
 * Reads the verified flag from a status payload for isBankVerified, and yields null rather than
 * false when the payload itself is null.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationStatusResponse;

final class BankVerifiedMapper<I, O> implements Function<BankVerificationStatusResponse.BankVerificationStatusData, Boolean> {
    public static final BankVerifiedMapper INSTANCE = new BankVerifiedMapper();

    @Override
    public final Boolean apply(BankVerificationStatusResponse.BankVerificationStatusData data) {
        return data == null ? null : data.getBankVerified();
    }

}
