package com.sellerix.network.model.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerix.network.model.BaseResponse;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * This is model of the transactions response
 */
public final class TransactionDetailsResponse extends BaseResponse<TransactionDetailsResponse.TransactionDetailsData> {


    /**
     * This object is part of {@link TransactionDetailsData}, that further is part of [TransactionDetailsResponse]
     */
    public static final class TransactionViewData implements Parcelable {
        /**
         * This is id of transaction
         */
        private final String orderid;
        /**
         * This is the amount of transaction
         */
        private final double txnamount;
        /**
         * This is the formatted Date Time of transaction
         */
        private final String formattedTransactionDate;
        /**
         * This is the status of transaction
         */
        private final String transactionStatus;
        /**
         * This is the information about sender
         */
        private final String senderDetail;
        /**
         * This is the amount that can be refunded
         */
        private final double refundableAmount;
        /**
         * This is the description of transaction
         */
        private final String description;
        /**
         * This is the merchant id
         */
        private final String mid;
        /**
         * This is a flag that indicates whether a transaction is refundable
         */
        private final Boolean refundable;

        /**
         * The amounts are primitive doubles, so they can never be null; refundable may be null.
         */
        public TransactionViewData(String orderid, double txnamount, String formattedTransactionDate, String transactionStatus, String senderDetail, double refundableAmount, String description, String mid, Boolean refundable) {
            this.orderid = orderid;
            this.txnamount = txnamount;
            this.formattedTransactionDate = formattedTransactionDate;
            this.transactionStatus = transactionStatus;
            this.senderDetail = senderDetail;
            this.refundableAmount = refundableAmount;
            this.description = description;
            this.mid = mid;
            this.refundable = refundable;
        }

        /**
         * orderId of transaction
         */
        public final String getOrderid() {
            return orderid;
        }

        /**
         * Amount of the transaction
         */
        public final double getTxnamount() {
            // A primitive, so a missing value in the source ends up as 0.0 rather than null.
            return txnamount;
        }

        /**
         * Formatted Date Time of the transaction
         */
        public final String getFormattedTransactionDate() {
            return formattedTransactionDate;
        }

        /**
         * Status of the transaction
         */
        public final String getTransactionStatus() {
            return transactionStatus;
        }

        /**
         * Details of the sender
         */
        public final String getSenderDetail() {
            return senderDetail;
        }

        /**
         * This is the amount that can be refunded
         */
        public final double getRefundableAmount() {
            // A primitive, so it defaults to 0.0 when absent.
            return refundableAmount;
        }

        /**
         * Description of the whole transaction
         */
        public final String getDescription() {
            return description;
        }

        /**
         * Merchant id, that stands for uniquely identifying merchant
         */
        public final String getMid() {
            return mid;
        }

        /**
         * Whether a transaction is refundable
         */
        public final Boolean getRefundable() {
            // Nullable; this is separate from refundableAmount and is not derived from it.
            return refundable;
        }


        //~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~
        //~ Methods (Utils)
        //~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~

        public final boolean isFullRefund() {
            // Compares case-insensitively, so "full refund" also matches. A null status gives
            // false.
            return this.transactionStatus != null && StringsKt.equals(this.transactionStatus, "Full Refund", true);
        }

        // A missing or empty status counts as success
        public final boolean isSuccessTransaction() {
            // Only a null, empty or case-insensitive "Success" status counts as success;
            // whitespace-only is not treated as empty.
            return this.transactionStatus == null || this.transactionStatus.isEmpty() || StringsKt.equals(this.transactionStatus, "Success", true);
        }

        //~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~
        //~ (Parcelable Boilerplate)
        //~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ ~


        /**
         * @see Parcelable for more info
         */
        @Override public final int describeContents() { return 0; }

        /**
         * Writes each field to the Parcel. @see Parcelable for more info
         */
        @Override public final void writeToParcel(Parcel parcel, int flags) {
            // The write order must match the constructor argument order used by createFromParcel.
            parcel.writeString(this.orderid);
            parcel.writeDouble(this.txnamount);
            parcel.writeString(this.formattedTransactionDate);
            parcel.writeString(this.transactionStatus);
            parcel.writeString(this.senderDetail);
            parcel.writeDouble(this.refundableAmount);
            parcel.writeString(this.description);
            parcel.writeString(this.mid);
            int refundableFlag;
            // When refundable is set, a presence 1 is written followed by the value; when it is
            // null, only a single 0 is written.
            if (this.refundable != null) {
                parcel.writeInt(1);
                refundableFlag = this.refundable ? 1 : 0;
            } else {
                refundableFlag = 0;
            }
            // This is either the value after the presence marker or the lone 0 for null.
            parcel.writeInt(refundableFlag);
        }

        /**
         * Standard Creator for Parcelable classes.
         */
        public static final Creator CREATOR = new TransactionViewDataCreator();
        /**
         * Creates instances for the Parcelable mechanism through the CREATOR field.
         */
        public static final class TransactionViewDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads are in constructor order. The final presence int decides whether a second
                // int is read; 0 gives a null refundable.
                TransactionViewData result = new TransactionViewData(in.readString(), in.readDouble(), in.readString(),
                        in.readString(), in.readString(), in.readDouble(),
                        in.readString(), in.readString(),
                        in.readInt() != 0 ? in.readInt() != 0 : null
                );
                return result;
            }

            // Creates a new array of the given size
            @Override
            public final Object[] newArray(int size) {
                // Needed by Parcelable to create typed arrays.
                return new TransactionViewData[size];
            }
        }
    }

    /**
     * This is the main model of this response
     */
    public static final class TransactionDetailsData {
        /**
         * Whether more transactions can be shown
         */
        private final Boolean showMore;
        /**
         * history is a list of transactions
         */
        private final List<TransactionViewData> history;

        /**
         * The list is stored as given, not copied.
         */
        public TransactionDetailsData(Boolean showMore,
         List<TransactionViewData> history) {
            this.showMore = showMore;
            this.history = history;
        }

        /**
         * Whether more transactions can be shown
         */
        public final Boolean getShowMore() {
            // Nullable; null is not the same as false.
            return showMore;
        }

        /**
         * A list of transactions
         */
        public final List<TransactionViewData> getHistory() {
            // May be null or empty.
            return history;
        }
    }

}
