/*
 * Wraps one immutable, nullable Boolean as the payload of BaseResponse.
 */
package com.sellerix.network.model.response.onboarding.bankverification;

import com.sellerix.network.model.BaseResponse;

public final class BankVerificationInitiateResponse extends BaseResponse<BankVerificationInitiateResponse.BankVerificationInitiateData> {
    public static final class BankVerificationInitiateData {
        /**
         * Boxed, so three states exist: true, false, or null when no value was supplied. Callers
         * must check for null before unboxing.
         */
        private final Boolean accountVerification;

        public BankVerificationInitiateData(Boolean accountVerification) {
            this.accountVerification = accountVerification;
        }

        public final Boolean getAccountVerification() {
            return this.accountVerification;
        }

    }
}
