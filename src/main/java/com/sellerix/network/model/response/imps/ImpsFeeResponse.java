package com.sellerix.network.model.response.imps;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fee response for IMPS
 */
public final class ImpsFeeResponse extends BaseResponse<ImpsFeeResponse.Data> {

    @SuppressWarnings("unused")
    public static final class Data {
        /**
         * fee to be paid to transfer
         */
        private final double fee;

        /**
         * amount
         */
        private final String amount;

        /**
         * gst to be paid
         */
        private final double gst;

        /**
         * fees excluding gst
         */
        private final double gstExcludedFee;

        /**
         * gst in %
         */
        private final double gstPercent;

        /**
         * credit card fee on the amount
         */
        private final double ccFee;

        /**
         * credit card money used
         */
        private final double ccMoneyUsed;

        /**
         * credit card fee percent on transfer
         */
        private final double ccPercent;

        /**
         * min amount for transfer
         */
        private final double minImpsAmt;

        /**
         * amount is the only reference argument and is checked for null first, before any field is
         * assigned.
         */
        public Data(double fee, String amount, double gst, double gstExcludedFee, double gstPercent, double ccFee, double ccMoneyUsed, double ccPercent, double minImpsAmt) {
            // Throws if amount is null; the double arguments cannot be null.
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.fee = fee;
            this.amount = amount;
            this.gst = gst;
            this.gstExcludedFee = gstExcludedFee;
            this.gstPercent = gstPercent;
            this.ccFee = ccFee;
            this.ccMoneyUsed = ccMoneyUsed;
            this.ccPercent = ccPercent;
            this.minImpsAmt = minImpsAmt;
        }

        public final double getFee() {
            return fee;
        }

        public final String getAmount() {
            return amount;
        }

        public final double getGst() {
            return gst;
        }

        public final double getGstExcludedFee() {
            return gstExcludedFee;
        }

        public final double getGstPercent() {
            return gstPercent;
        }

        /**
         * @return returns credit card fee
         */
        public final double getCcFee() {
            return ccFee;
        }

        /**
         * @return returns credit card money used
         */
        public final double getCcMoneyUsed() {
            return ccMoneyUsed;
        }

        /**
         * @return returns credit card fee percentage
         */
        public final double getCcPercent() {
            return ccPercent;
        }

        /**
         * @return returns minimum amount to be transferred through imps
         */
        public final double getMinImpsAmt() {
            return minImpsAmt;
        }
    }
}
