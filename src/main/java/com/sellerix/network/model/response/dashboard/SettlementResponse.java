package com.sellerix.network.model.response.dashboard;

import com.sellerix.network.model.BaseResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is model of the merchant settlement response
 */
public final class SettlementResponse extends BaseResponse<SettlementResponse.SettlementData> {


    /**
     * This object is part of {@link SettlementData} model root response of {@link SettlementResponse}
     */
    public static final class SettlementViewData {

        /**
         * Date of the settlement
         */
        private final String settlementDate;
        /**
         * Dynamic title provided for each row of merchant settlement
         */
        private final String dynamicMessage;
        /**
         * Status of the settlement
         */
        private final String status;
        /**
         * The amount that is settled
         */
        private final Double settlementAmount;

        /**
         * All fields are nullable as received.
         */
        public SettlementViewData(String settlementDate, String dynamicMessage, String status, Double settlementAmount) {
            this.settlementDate = settlementDate;
            this.dynamicMessage = dynamicMessage;
            this.status = status;
            this.settlementAmount = settlementAmount;
        }
        /**
         * Date of the settlement
         */
        public final String getSettlementDate() {
            return settlementDate;
        }

        /**
         * Dynamic title provided for each row of merchant settlement
         */
        public final String getDynamicMessage() {
            return dynamicMessage;
        }

        /**
         * Status of the settlement
         */
        public final String getStatus() {
            return status;
        }

        /**
         * The amount that is settled
         */
        public final Double getSettlementAmount() {
            return settlementAmount;
        }
    }

    /**
     * This object is part of {@link SettlementData}
     *
     * possible enum Cases: DIGITAL_KYC, other
     */
    public static final class MerchantKycDetails {
        /**
         * KYC type of the merchant.
         */
        private final String merchantKycEnum;
        /**
         * Transaction limit of the merchant.
         */
        private final Double txnLimit;

        public MerchantKycDetails(String merchantKycEnum, Double txnLimit) {
            this.merchantKycEnum = merchantKycEnum;
            this.txnLimit = txnLimit;
        }

        /**
         * KYC type of the merchant.
         */
        public final String getMerchantKycEnum() {
            return merchantKycEnum;
        }

        /**
         * Transaction limit of the merchant.
         */
        public final Double getTxnLimit() {
            // Nullable; it is returned by getAvailableLimit only for DIGITAL_KYC.
            return txnLimit;
        }
    }

    /**
     * SettlementData is the main model of {@link SettlementResponse}
     */
    public static final class SettlementData {
        /**
         * Whether more records are available.
         */
        private final Boolean hasMoreRecords;
        /**
         * This is the list of settlements
         */
        private final List<SettlementViewData> settlementDataList;
        /**
         * This is pending unSettledAmount that needs to be settled
         */
        private final Double unsettledAmount;
        /**
         * This is the model of {@link SettlementResponse.MerchantKycDetails}
         */
        private final MerchantKycDetails merchantKycDetails;

        /**
         * The list is stored as given, not copied.
         */
        public SettlementData(Boolean hasMoreRecords, List<SettlementViewData> settlementDataList, Double unsettledAmount, MerchantKycDetails merchantKycDetails) {
            this.hasMoreRecords = hasMoreRecords;
            this.settlementDataList = settlementDataList;
            this.unsettledAmount = unsettledAmount;
            this.merchantKycDetails = merchantKycDetails;
        }

        /**
         * Whether more records are available.
         */
        public final Boolean getHasMoreRecords() {
            // Nullable, so callers must decide how to treat a missing value for paging.
            return hasMoreRecords;
        }

        /**
         * This is the model of {@link MerchantKycDetails}
         */
        public final MerchantKycDetails getMerchantKycDetails() {
            return merchantKycDetails;
        }

        /**
         * This is pending unSettledAmount that needs to be settled
         */
        public final Double getUnsettledAmount() {
            // Nullable; null is not treated as zero here.
            return unsettledAmount;
        }

        /**
         * This is the list of settlements
         */
        public final List<SettlementViewData> getSettlementDataList() {
            // May be null or empty; neither case is normalised here.
            return settlementDataList;
        }

        /**
         * The transaction limit when the merchant KYC type is DIGITAL_KYC, else null
         */
        public final Double getAvailableLimit() {
            // The limit is returned only when the KYC type equals "DIGITAL_KYC" exactly
            // (case-sensitive). Any other type, missing details or a missing type gives null, and
            // the dereference is reached only after the null check has passed.
            return  Intrinsics.areEqual("DIGITAL_KYC", merchantKycDetails != null ? merchantKycDetails.getMerchantKycEnum() : null) ?
                    this.merchantKycDetails.getTxnLimit()  : null;
        }
    }


}
