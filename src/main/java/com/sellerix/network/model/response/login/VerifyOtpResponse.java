/*
 * Wraps one immutable, nullable Boolean as the payload of BaseResponse.
 */
package com.sellerix.network.model.response.login;

import com.sellerix.network.model.BaseResponse;

public final class VerifyOtpResponse extends BaseResponse<VerifyOtpResponse.VerifyOtpData> {
    public static final class VerifyOtpData {
        /**
         * A boxed Boolean can be true, false or null, so unboxing it without a null check can
         * throw.
         */
        private final Boolean signUp;

        public VerifyOtpData(Boolean signUp) {
            this.signUp = signUp;
        }

        public final Boolean getSignUp() {
            return this.signUp;
        }

    }
}
