/*
 * Models a payload that combines a nested account record with several status flags, a member id
 * and a description. BankVerificationStatusData holds an optional BankDetails plus primitive
 * booleans. Besides the full constructor it has a mask-driven constructor that fills unset
 * arguments with defaults, and a no-argument constructor built on it. All objects are immutable
 * once built.
 */
package com.sellerix.network.model.response.onboarding.bankverification;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BankVerificationStatusResponse extends BaseResponse<BankVerificationStatusResponse.BankVerificationStatusData> {
    /**
     * Immutable record of four nullable account strings, held by BankVerificationStatusData
     * through its bankDetails field.
     */
    public static final class BankDetails {
        private final String accountHolderName;
        private final String accountNumber;
        private final String bankName;
        private final String ifsc;

        /**
         * Takes ifsc before bankName, the reverse of the field order. All four parameters are
         * Strings, so a swapped positional call compiles but stores wrong values.
         */
        public BankDetails(String accountHolderName, String accountNumber, String ifsc, String bankName) {
            this.accountHolderName = accountHolderName;
            this.accountNumber = accountNumber;
            this.ifsc = ifsc;
            this.bankName = bankName;
        }

        public final String getAccountHolderName() {
            return this.accountHolderName;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getIfsc() {
            return this.ifsc;
        }

        public final String getBankName() {
            return this.bankName;
        }

    }

    /**
     * Immutable status payload. Its primitive boolean flags can never be null and default to
     * false, while the reference fields default to null.
     */
    public static final class BankVerificationStatusData {
        private final BankDetails bankDetails;
        private final boolean bankVerified;
        private final String memberId;
        private final boolean allowBankVerification;
        private final String description;
        private final boolean userFullKyc;
        private final boolean initiated;
        private final boolean checkBiometricKyc;

        /**
         * The parameter order differs from the field order (memberId first, bankDetails fourth).
         * Five of the arguments are booleans, so misordered calls compile unnoticed.
         */
        public BankVerificationStatusData(String memberId, boolean bankVerified, boolean initiated, BankDetails bankDetails, boolean allowBankVerification, String description, boolean userFullKyc, boolean checkBiometricKyc) {
            this.memberId = memberId;
            this.bankVerified = bankVerified;
            this.initiated = initiated;
            this.bankDetails = bankDetails;
            this.allowBankVerification = allowBankVerification;
            this.description = description;
            this.userFullKyc = userFullKyc;
            this.checkBiometricKyc = checkBiometricKyc;
        }

        public final String getMemberId() {
            return this.memberId;
        }

        public final boolean getBankVerified() {
            return this.bankVerified;
        }

        public final boolean getInitiated() {
            return this.initiated;
        }

        public final BankDetails getBankDetails() {
            return this.bankDetails;
        }

        public final boolean getAllowBankVerification() {
            return this.allowBankVerification;
        }

        public final String getDescription() {
            return this.description;
        }

        public final boolean getUserFullKyc() {
            return this.userFullKyc;
        }

        // Each set bit in mask replaces the matching argument with its default value
        public BankVerificationStatusData(String memberId, boolean bankVerified, boolean initiated, BankDetails bankDetails, boolean allowBankVerification, String description, boolean userFullKyc, boolean checkBiometricKyc, int mask, DefaultConstructorMarker marker) {
            // Each bit selects one parameter in order, from 1 for memberId up to 128 for
            // checkBiometricKyc. For example, mask 5 (1 + 4) forces memberId to null and initiated
            // to false, and keeps every other passed value.
            this((mask & 1) != 0 ? null : memberId, (mask & 2) != 0 ? false : bankVerified, (mask & 4) != 0 ? false : initiated, (mask & 8) != 0 ? null : bankDetails, (mask & 16) != 0 ? false : allowBankVerification, (mask & 32) != 0 ? null : description, (mask & 64) != 0 ? false : userFullKyc, (mask & 128) != 0 ? false : checkBiometricKyc);
        }

        public final boolean getCheckBiometricKyc() {
            return this.checkBiometricKyc;
        }

        public BankVerificationStatusData() {
            // Mask 255 sets all eight bits, so every field takes its default: null for memberId,
            // bankDetails and description, and false for all five flags.
            this(null, false, false, null, false, null, false, false, 255, null);
        }
    }
}
