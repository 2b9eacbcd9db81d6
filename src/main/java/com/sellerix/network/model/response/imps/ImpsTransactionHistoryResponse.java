/*
 * Models one page of IMPS transaction history carried through BaseResponse: Data holds a showmore
 * flag and a list of History rows, and each History is an immutable record whose fields may all be
 * null. History adds helpers that format its epoch-millisecond date, test whether mode is credit
 * ignoring case, and build an ImpsTransactionInvoiceResponse.Invoice from the row. History is also
 * Parcelable, so writeToParcel and HistoryCreator.createFromParcel must handle the fields in
 * exactly the same order, with a presence flag before each nullable Long and Boolean.
 */
package com.sellerix.network.model.response.imps;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerix.network.model.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ImpsTransactionHistoryResponse extends BaseResponse<ImpsTransactionHistoryResponse.Data> {

    /**
     * Payload of the response; neither field is checked, so either may be null.
     */
    public static final class Data {

        private final Boolean showmore;
        /**
         * Stored and returned by reference with no copy, so changes made through getHistoryData
         * change this Data too.
         */
        private final ArrayList<History> historyData;

        public Data(Boolean showmore, ArrayList<History> historyData) {
            this.showmore = showmore;
            this.historyData = historyData;
        }

        public final Boolean getShowmore() {
            return showmore;
        }

        public final ArrayList<History> getHistoryData() {
            return historyData;
        }
    }

    /**
     * One history row; every field is final and nullable, and the parcel code below depends on the
     * constructor's parameter order.
     */
    public static final class History implements Parcelable {

        /**
         * Epoch milliseconds, since getFormattedDate hands it to new Date(long).
         */
        private final Long date;
        private final String transactionId, description, mode, category, amount;
        private final Boolean invoice;
        private final String mobileNumber;
        private final Boolean recharge, isFake, showInvoiceFromHistory;
        private final String rrn, status, walletAmountDescription, pgAmountDescription,
                pgAmountRefundMessage, name, mid;

        /**
         * HistoryCreator passes parcel values to this constructor by position, so reordering
         * parameters here breaks unparcelling unless the reads are reordered to match.
         */
        public History(Long date, String transactionId, String description, String mode, String category, String amount, Boolean invoice, String mobileNumber, Boolean recharge, Boolean isFake, Boolean showInvoiceFromHistory, String rrn, String status, String walletAmountDescription, String pgAmountDescription, String pgAmountRefundMessage, String name, String mid) {
            this.date = date;
            this.transactionId = transactionId;
            this.description = description;
            this.mode = mode;
            this.category = category;
            this.amount = amount;
            this.invoice = invoice;
            this.mobileNumber = mobileNumber;
            this.recharge = recharge;
            this.isFake = isFake;
            this.showInvoiceFromHistory = showInvoiceFromHistory;
            this.rrn = rrn;
            this.status = status;
            this.walletAmountDescription = walletAmountDescription;
            this.pgAmountDescription = pgAmountDescription;
            this.pgAmountRefundMessage = pgAmountRefundMessage;
            this.name = name;
            this.mid = mid;
        }

        public final Long getDate() {
            return date;
        }

        public final String getTransactionId() {
            return transactionId;
        }

        public final String getDescription() {
            return description;
        }

        public final String getMode() {
            return mode;
        }

        public final String getCategory() {
            return category;
        }

        public final String getAmount() {
            return amount;
        }

        public final Boolean getInvoice() {
            return invoice;
        }

        public final String getMobileNumber() {
            return mobileNumber;
        }

        public final Boolean getRecharge() {
            return recharge;
        }

        public final Boolean isFake() {
            return isFake;
        }

        public final Boolean getShowInvoiceFromHistory() {
            return showInvoiceFromHistory;
        }

        public final String getRrn() {
            return rrn;
        }

        public final String getStatus() {
            return status;
        }

        public final String getWalletAmountDescription() {
            return walletAmountDescription;
        }

        public final String getPgAmountDescription() {
            return pgAmountDescription;
        }

        public final String getPgAmountRefundMessage() {
            return pgAmountRefundMessage;
        }

        public final String getName() {
            return name;
        }

        public final String getMid() {
            return mid;
        }

        /**
         * A null date gives an empty string; otherwise the value is formatted with the given
         * SimpleDateFormat pattern in the default locale and time zone, so the same row can render
         * differently on different devices. A new formatter per call avoids sharing a
         * SimpleDateFormat, which is not thread-safe, and an invalid pattern throws
         * IllegalArgumentException.
         */
        public final String getFormattedDate(String format) {
            return date == null ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(new Date(date));
        }

        /**
         * Uses Kotlin's StringsKt.equals with ignoreCase true, so "CREDIT" and "Credit" both give
         * true, while a null mode gives false.
         */
        public final boolean isCredit() {
            return kotlin.text.StringsKt.equals("credit", this.mode, true);
        }

        /**
         * Copies date, transactionId, mode, category, amount and rrn into a new Invoice, passes
         * this row's description as the Invoice's product argument, and leaves its description,
         * invoice flag, processing fee, beneficiary name and bank reference null.
         */
        public final ImpsTransactionInvoiceResponse.Invoice getInvoiceData() {
            return new ImpsTransactionInvoiceResponse.Invoice(
                    this.date,
                    this.transactionId,
                    null,
                    this.mode,
                    this.category,
                    this.amount,
                    null,
                    null,
                    null,
                    null,
                    this.description,
                    this.rrn
            );
        }

        @Override
        public final int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // writeLong cannot carry null, so a presence int comes first: 1 then the value, or 0
            // alone; createFromParcel reads this flag to decide whether a long follows.
            Long date = this.date;
            if (date != null) {
                parcel.writeInt(1);
                parcel.writeLong(date.longValue());
            } else {
                parcel.writeInt(0);
            }
            // writeString records null by itself, so strings need no presence flag.
            parcel.writeString(this.transactionId);
            parcel.writeString(this.description);
            parcel.writeString(this.mode);
            parcel.writeString(this.category);
            parcel.writeString(this.amount);
            // Booleans take two ints, presence then value, so false writes 1 then 0 and null
            // writes only 0, keeping all three states apart.
            Boolean invoice = this.invoice;
            if (invoice != null) {
                parcel.writeInt(1);
                parcel.writeInt(invoice.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.mobileNumber);
            Boolean recharge = this.recharge;
            if (recharge != null) {
                parcel.writeInt(1);
                parcel.writeInt(recharge.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            Boolean isFake = this.isFake;
            if (isFake != null) {
                parcel.writeInt(1);
                parcel.writeInt(isFake.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            Boolean showInvoiceFromHistory = this.showInvoiceFromHistory;
            if (showInvoiceFromHistory != null) {
                parcel.writeInt(1);
                parcel.writeInt(showInvoiceFromHistory.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.rrn);
            parcel.writeString(this.status);
            parcel.writeString(this.walletAmountDescription);
            parcel.writeString(this.pgAmountDescription);
            parcel.writeString(this.pgAmountRefundMessage);
            parcel.writeString(this.name);
            parcel.writeString(this.mid);
        }

        /**
         * Rebuilds a History by reading values in the order writeToParcel wrote them; if either
         * side is reordered, every later value lands in the wrong field.
         */
        public static final class HistoryCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so each read consumes the next written
                // value in turn; each ternary reads the presence int first and reads the value
                // only when that int is nonzero.
                return new History(
                    in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    in.readString(),
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
                );
            }
            @Override
            public final Object[] newArray(int size) {
                // Returns a History[] rather than an Object[], so callers can cast the result to
                // History[].
                return new History[size];
            }
        }

        /**
         * Android finds a Parcelable's creator through the static field named CREATOR, so this
         * name must stay.
         */
        public static final Parcelable.Creator CREATOR = new HistoryCreator();
    }
}
