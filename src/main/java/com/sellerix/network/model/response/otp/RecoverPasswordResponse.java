/*
 * Models a payload that carries an integer status code and a mutable server message, with named
 * constants for the code values. The constants are shared across different operations, so several
 * names map to the same number. isOtpSentSuccessful derives its answer from the code alone. A
 * mask-driven constructor and a no-argument constructor built on it supply defaults of 0 and null.
 */
package com.sellerix.network.model.response.otp;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecoverPasswordResponse extends BaseResponse<RecoverPasswordResponse.Data> {
    public static final class Data {
        public static final Companion Companion = new Companion((byte) 0);
        /**
         * Several constants share values. OTP_SENT_SUCCESSFULLY and PASSWORD_RESET_SUCCESS are
         * both 0, and OTP_DOESNT_EXIST and PRIMARY_NUM_NOT_FOUND are both 2. A code alone
         * therefore cannot tell these names apart.
         */
        public static final int EMAIL_ID_DOESNT_EXIST = 1;
        public static final int EMAIL_ID_DOESNT_FOUND = 4;
        public static final int INVALID_DATA_FOUND = 6;
        public static final int OTP_DOESNT_EXIST = 2;
        public static final int OTP_MISMATCH = 7;
        public static final int OTP_SENT_SUCCESSFULLY = 0;
        public static final int PASSWORD_RESET_SUCCESS = 0;
        public static final int PRIMARY_NUM_NOT_FOUND = 2;
        public static final int PWD_DOESNT_EXIST = 5;
        public static final int UNEXPECTED_ERROR = 3;
        private final int statuscode;
        private String serverMessage;

        public Data(int statuscode, String serverMessage) {
            this.statuscode = statuscode;
            this.serverMessage = serverMessage;
        }

        public final int getStatuscode() {
            return this.statuscode;
        }

        public final String getServerMessage() {
            return this.serverMessage;
        }

        public final void setServerMessage(String serverMessage) {
            this.serverMessage = serverMessage;
        }

        /**
         * Compares against 0, so it also returns true for a code of PASSWORD_RESET_SUCCESS, and
         * for a default-built object whose statuscode is 0.
         */
        public final boolean isOtpSentSuccessful() {
            return this.statuscode == 0;
        }

        /**
         * Has no members. The public byte constructor only delegates to the private one, which is
         * how the static Companion field above is created.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(byte b) {
                this();
            }
        }

        // Each set bit in mask replaces the matching argument with its default value
        public Data(int statuscode, String serverMessage, int mask, DefaultConstructorMarker marker) {
            // Bit 1 resets statuscode to 0 and bit 2 resets serverMessage to null. For example,
            // mask 2 keeps the given code and drops the message.
            this((mask & 1) != 0 ? 0 : statuscode, (mask & 2) != 0 ? null : serverMessage);
        }

        public Data() {
            // Mask 3 sets both bits, producing statuscode 0 and a null message, which
            // isOtpSentSuccessful reports as true.
            this(0, null, 3, null);
        }
    }
}
