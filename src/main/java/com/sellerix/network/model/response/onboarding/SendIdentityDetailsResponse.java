/*
 * Wraps one required, immutable string as the payload of BaseResponse.
 */
package com.sellerix.network.model.response.onboarding;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SendIdentityDetailsResponse extends BaseResponse<SendIdentityDetailsResponse.SendIdentityDetailsData> {
    public static final class SendIdentityDetailsData {

        private final String string;

        public SendIdentityDetailsData(String string) {
            // The null check runs before the assignment, so a null argument stops construction and
            // getString always returns the value it was given.
            Intrinsics.checkNotNullParameter(string, "string");
            this.string = string;
        }

        public final String getString() {
            return this.string;
        }
    }
}
