/*
 * Holds transfer limit values in a Data payload of four primitive longs, pairing a maximum monthly
 * amount and transaction count with the existing custom amount and transaction values. Because
 * they are primitives, none of them can be null, unlike the boxed fields in the history and
 * invoice models.
 */
package com.sellerix.network.model.response.imps;

import com.sellerix.network.model.BaseResponse;

public final class ImpsTransferLimitResponse extends BaseResponse<ImpsTransferLimitResponse.Data> {
    public static final class Data {
        /**
         * Primitive long, so a missing value can only show up as some number, never as null.
         */
        private final long maxMonthlyAmtLimit;
        private final long maxMonthlyTxnLimit;
        private final long existingCustomAmtLimit;
        private final long existingCustomTxnLimit;

        public Data(long maxMonthlyAmtLimit, long maxMonthlyTxnLimit, long existingCustomAmtLimit, long existingCustomTxnLimit) {
            this.maxMonthlyAmtLimit = maxMonthlyAmtLimit;
            this.maxMonthlyTxnLimit = maxMonthlyTxnLimit;
            this.existingCustomAmtLimit = existingCustomAmtLimit;
            this.existingCustomTxnLimit = existingCustomTxnLimit;
        }

        public final long getMaxMonthlyAmtLimit() {
            return maxMonthlyAmtLimit;
        }

        public final long getMaxMonthlyTxnLimit() {
            return maxMonthlyTxnLimit;
        }

        public final long getExistingCustomAmtLimit() {
            return existingCustomAmtLimit;
        }

        public final long getExistingCustomTxnLimit() {
            return existingCustomTxnLimit;
        }
    }
}
