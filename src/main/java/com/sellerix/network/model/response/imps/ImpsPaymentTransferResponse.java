/*
 * Holds the outcome of an IMPS payment transfer as a Data object of six strings and makes it
 * Parcelable. Five fields are final; status alone has a setter, so an instance can be updated in
 * place before it is written out. writeToParcel writes the six strings in constructor order, and
 * PaymentDataCreator reads them back in that order into the full constructor. The constructor,
 * write order and read order must therefore stay aligned. The no-argument constructor yields an
 * instance whose every field is null.
 */
package com.sellerix.network.model.response.imps;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerix.network.model.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response for payment response
 */

public final class ImpsPaymentTransferResponse extends BaseResponse<ImpsPaymentTransferResponse.Data> {

    /**
     * data object model
     */
    public static final class Data implements Parcelable {

        /**
         * status success
         */
        public static final String STATUS_SUCCESS = "SUCCESS";

        /**
         * status pending
         */
        public static final String STATUS_PENDING = "PENDING";

        /**
         * status failure
         */
        public static final String STATUS_FAILURE = "FAILURE";

        /**
         * amount paid to beneficiary
         */
        private final String amount;

        /**
         * updated wallet balance
         */
        private final String updatedWalletbalance;

        /**
         * orderId associated with the txn
         */
        private final String orderId;

        /**
         * Amount and wallet balance are returned as the strings held, with no numeric parsing, so
         * callers parse them and handle null themselves.
         */
        public final String getAmount() {
            return this.amount;
        }

        public final String getUpdatedWalletbalance() {
            return this.updatedWalletbalance;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        /**
         * Returned as a String, not a boolean, so whatever text the instance was built with is
         * passed through unchanged, including null.
         */
        public final String getSiSuccessful() {
            return this.siSuccessful;
        }

        public final String getSiMessage() {
            return this.siMessage;
        }


        /**
         * si successful or not
         */
        private final String siSuccessful;

        /**
         * message associated with txn
         */
        private final String siMessage;

        /**
         * status associated with the imps
         */
        private String status;

        public final String getStatus() {
            return this.status;
        }

        /**
         * The only mutator in Data. It accepts any string, including null, and a later
         * writeToParcel writes the new value.
         */
        public final void setStatus(String status) {
            this.status = status;
        }


        /**
         * Stores the arguments without null checks, so any of the six may be null. writeString and
         * readString carry a null through the parcel as null.
         */
        public Data(String amount, String updatedWalletbalance, String orderId, String siSuccessful, String siMessage, String status) {
            this.amount = amount;
            this.updatedWalletbalance = updatedWalletbalance;
            this.orderId = orderId;
            this.siSuccessful = siSuccessful;
            this.siMessage = siMessage;
            this.status = status;
        }

        /**
         * Uses null for every argument whose bit is set in defaultsMask
         */
        public Data(String amount, String updatedWalletbalance, String orderId, String siSuccessful, String siMessage, String status, int defaultsMask, DefaultConstructorMarker marker) {
            // Bits 0 to 5 map to the six parameters in order. For example, a mask of 0x24 sets
            // bits 2 and 5, so it nulls orderId and status and keeps the other four. The marker is
            // never read.
            this((defaultsMask & 1) != 0 ? null : amount,
                    (defaultsMask & 2) != 0 ? null : updatedWalletbalance,
                    (defaultsMask & 4) != 0 ? null : orderId,
                    (defaultsMask & 8) != 0 ? null : siSuccessful,
                    (defaultsMask & 0x10) != 0 ? null : siMessage,
                    (defaultsMask & 0x20) != 0 ? null : status);
        }

        public Data() {
            // 63 is 0x3F, with all six low bits set, so every field becomes null whatever values
            // are passed. The last null fills the marker slot.
            this(null, null, null, null, null, null, 63, null);
        }

        /**
         * Returns 0 because only strings are written and no file descriptors.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Fails on a null parcel before writing, so a partly written parcel cannot result from
            // that case.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The six strings go out in constructor parameter order, which is the order
            // PaymentDataCreator reads them.
            parcel.writeString(this.amount);
            parcel.writeString(this.updatedWalletbalance);
            parcel.writeString(this.orderId);
            parcel.writeString(this.siSuccessful);
            parcel.writeString(this.siMessage);
            parcel.writeString(this.status);
        }

        /**
         * parcelable support for payment data
         */
        public static final class PaymentDataCreator implements Creator {

            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Arguments are evaluated left to right, so the six readString calls line up with
                // the writes: amount, updatedWalletbalance, orderId, siSuccessful, siMessage,
                // status.
                return new ImpsPaymentTransferResponse.Data(
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString()
                );
            }

            /**
             * Returns an array of the requested length with every slot null.
             */
            @Override
            public final Object[] newArray(int size) {
                return new ImpsPaymentTransferResponse.Data[size];
            }

        }


        /**
         * Built through the byte constructor because the no-argument one is private. The byte
         * value is discarded, and the object holds no state.
         */
        public static final ImpsPaymentTransferResponse.Data.DataCompanion Companion = new ImpsPaymentTransferResponse.Data.DataCompanion((byte) 0);

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public DataCompanion(byte marker) {
                this();
            }
        }


        /**
         * Android locates the creator through this public static CREATOR field, so its name and
         * modifiers must stay. It points at PaymentDataCreator declared above.
         */
        public static final Parcelable.Creator CREATOR = new ImpsPaymentTransferResponse.Data.PaymentDataCreator();

    }
}
