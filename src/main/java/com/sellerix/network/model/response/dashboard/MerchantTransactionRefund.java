package com.sellerix.network.model.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerix.network.model.BaseResponse;

/**
 * This is model of the response for a merchant transaction refund
 */
public final class MerchantTransactionRefund extends BaseResponse<MerchantTransactionRefund.MerchantTransactionData> {
    /**
     * A Parcelable value object of {@link MerchantTransactionRefund}
     */
    public static final class MerchantTransactionData implements Parcelable {
        /**
         * Order id of the transaction.
         */
        private final String orderid;
        /**
         * The amount refunded, nullable.
         */
        private final Double refundAmount;
        /**
         * Whether the refund is complete, nullable.
         */
        private final Boolean refundComplete;
        /**
         * Status of the refund
         */
        private final String status;


        public MerchantTransactionData(String orderid, Double refundAmount, Boolean refundComplete, String status) {
            this.orderid = orderid;
            this.refundAmount = refundAmount;
            this.refundComplete = refundComplete;
            this.status = status;
        }

        /**
         * Order id of the transaction.
         */
        public final String getOrderid() {
            return orderid;
        }

        /**
         * The amount refunded, nullable.
         */
        public final Double getRefundAmount() {
            return refundAmount;
        }

        /**
         * Whether the refund is complete, nullable.
         */
        public final Boolean getRefundComplete() {
            return refundComplete;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written, so this is always zero.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The write order must match the read order in createFromParcel exactly.
            parcel.writeString(this.orderid);
            // Each nullable field is written as a presence int (1 or 0) followed by the value only
            // when present. For example, a null amount writes just 0.
            if (this.refundAmount != null) {
                parcel.writeInt(1);
                parcel.writeDouble(this.refundAmount);
            } else {
                parcel.writeInt(0);
            }

            if (this.refundComplete != null) {
                parcel.writeInt(1);
                // The Boolean is stored as an int: 1 for true, 0 for false.
                parcel.writeInt((int) (refundComplete ? 1 : 0));
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(this.status);

        }

        /**
         * Standard CREATOR for Parcelable classes.
         */
        public static final Creator CREATOR = new MerchantTransactionDataCreator();
        /**
         * Creates {@link MerchantTransactionData} instances from a {@link Parcel}
         */
        public static final class MerchantTransactionDataCreator implements Creator {

            /**
             * Creates the {@link MerchantTransactionData} Parcelable instance from
             * {@link Parcel}
             */
            @Override
            public final Object createFromParcel(Parcel in) {
                // Arguments are evaluated left to right, so each presence int is read just before
                // its value. A presence of 0 gives null and consumes no value.
                return new MerchantTransactionData(
                        in.readString(),
                        in.readInt() != 0 ? in.readDouble() : null,
                        in.readInt() != 0 ? in.readInt() != 0 : null,
                        in.readString()
                );
            }

            /**
             * Creates a new array of the given size
             */
            @Override
            public final Object[] newArray(int size) {
                // Needed by Parcelable to create typed arrays.
                return new MerchantTransactionData[size];
            }
        }
    }
}
