/*
 * Models a transaction status payload that mixes nullable strings with a nullable Double and a
 * nullable Long, and can be passed between Android components as a Parcelable. writeToParcel puts
 * a 0 or 1 presence flag before each number. ParcelCreator reads that flag to decide whether to
 * read the number or use null. Both sides keep the same field order: status, amount, payerVA,
 * timestamp, originalBankRRN.
 */
package com.sellerix.network.model.response.transactionstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionStatusResponse extends BaseResponse<TransactionStatusResponse.Data> {
    public static final class Data implements Parcelable {
        /**
         * The Parcelable contract requires this public static CREATOR field, which the platform
         * uses to recreate Data objects.
         */
        public static final Creator CREATOR = new ParcelCreator();
        private final Double amount;
        private final String originalBankRRN;
        private final String payerVA;
        private final String status;
        private final Long txnCompletionDateTimeStamp;

        public static final class ParcelCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The arguments are evaluated left to right, so each readInt consumes a flag
                // immediately before its number is read. A flag of 0 skips the number read
                // entirely, leaving the next string in place.
                Intrinsics.checkNotNullParameter(parcel, "in");
                // A leading int flag marks whether each nullable number is present
                return new Data(parcel.readString(), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null, parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a Data array of the given size with every slot null.
                return new Data[size];
            }
        }

        /**
         * No argument is checked, so any field, numbers included, may be null. The number fields
         * keep that null through a parcel round trip via the presence flags.
         */
        public Data(String status, Double amount, String payerVA, Long txnCompletionDateTimeStamp, String originalBankRRN) {
            this.status = status;
            this.amount = amount;
            this.payerVA = payerVA;
            this.txnCompletionDateTimeStamp = txnCompletionDateTimeStamp;
            this.originalBankRRN = originalBankRRN;
        }

        public final String getStatus() {
            return this.status;
        }

        public final Double getAmount() {
            return this.amount;
        }

        public final String getPayerVA() {
            return this.payerVA;
        }

        public final Long getTxnCompletionDateTimeStamp() {
            return this.txnCompletionDateTimeStamp;
        }

        public final String getOriginalBankRRN() {
            return this.originalBankRRN;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Status is written first because createFromParcel reads it as the first constructor
            // argument.
            parcel.writeString(this.status);
            // Copying the field into a local is what the write uses. For example, amount 12.5
            // writes 1 then 12.5, while a null amount writes only 0, so the reader does not try to
            // read a double.
            Double amount = this.amount;
            if (amount != null) {
                parcel.writeInt(1);
                parcel.writeDouble(amount.doubleValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.payerVA);
            // Same flag scheme as amount. A timestamp of 5000 writes 1 then 5000L, and null writes
            // just 0, keeping originalBankRRN aligned for the final readString.
            Long txnCompletionDateTimeStamp = this.txnCompletionDateTimeStamp;
            if (txnCompletionDateTimeStamp != null) {
                parcel.writeInt(1);
                parcel.writeLong(txnCompletionDateTimeStamp.longValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.originalBankRRN);
        }
    }
}
