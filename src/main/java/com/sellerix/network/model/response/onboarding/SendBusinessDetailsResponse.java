/*
 * Wraps one required string as the payload of BaseResponse. It has no setter, so the value is
 * fixed once built.
 */
package com.sellerix.network.model.response.onboarding;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SendBusinessDetailsResponse extends BaseResponse<SendBusinessDetailsResponse.SendBusinessDetailsData> {
    public static final class SendBusinessDetailsData {
        private final String string;


        public SendBusinessDetailsData(String string) {
            // Fails at construction on a null argument, so getString never returns null for an
            // object built through this constructor.
            Intrinsics.checkNotNullParameter(string, "string");
            this.string = string;
        }

        public final String getString() {
            return this.string;
        }

    }
}
