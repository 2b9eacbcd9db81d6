/*
 * Wraps one required, immutable string as the payload of BaseResponse.
 */
package com.sellerix.network.model.response.onboarding;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SendSelfieResponse extends BaseResponse<SendSelfieResponse.Data> {
    public static final class Data {
        private final String string;

        public Data(String string) {
            // Throws on a null argument before anything is stored, so no instance ever holds a
            // null string.
            Intrinsics.checkNotNullParameter(string, "string");
            this.string = string;
        }

        public final String getString() {
            return this.string;
        }

    }
}
