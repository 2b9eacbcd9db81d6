package com.sellerix.network.model.response.imps;

import com.sellerix.network.model.BaseResponse;

import java.util.List;

/**
 * Fetch beneficiary response for IMPS
 */
public final class ImpsBeneficiaryResponse extends BaseResponse<List<? extends ImpsBeneficiaryResponse.Data>> {

    /**
     * Actual Data object
     */
    public static final class Data {

        /**
         * Account number associated with the beneficiary
         */
        private final String accountNum;

        /**
         * beneficiary name
         */
        private String beneficiaryName;

        /**
         * IFSC code associated with the beneficiary
         */
        private final String ifsc;

        /**
         * Priority of associated beneficiary
         */
        private Integer priority;

        /**
         * Monthly transaction limit of the associated beneficiary
         */
        private Integer monthlyBeneficiaryTxnLimit;

        /**
         * transient random value, not serialized
         */
        private transient int random;

        /**
         * accountNum and ifsc start as empty strings rather than null, so getters return non-null
         * unless a deserializer writes the final fields directly.
         */
        public Data() {
            accountNum = "";
            ifsc = "";
        }

        public final String getAccountNum() {
            return accountNum;
        }

        public final String getBeneficiaryName() {
            return beneficiaryName;
        }

        public final String getIfsc() {
            return ifsc;
        }

        public final Integer getPriority() {
            return priority;
        }

        public final Integer getMonthlyBeneficiaryTxnLimit() {
            return monthlyBeneficiaryTxnLimit;
        }

        /**
         * random is transient, so it is skipped by Java serialization and must be set again after
         * any round trip.
         */
        public final int getRandom() {
            return random;
        }

        public final void setRandom(int random) {
            this.random = random;
        }
    }
}
