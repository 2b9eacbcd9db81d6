/*
 * Models an invoice details response as a list of Invoice records carried through BaseResponse.
 * Each Invoice is an immutable set of nullable fields, with helpers that format its
 * epoch-millisecond date and test for a credit mode; ImpsTransactionHistoryResponse.History also
 * builds one from a history row.
 */
package com.sellerix.network.model.response.imps;

import com.sellerix.network.model.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ImpsTransactionInvoiceResponse extends BaseResponse<ArrayList<ImpsTransactionInvoiceResponse.Invoice>> {

    public static final class Invoice {
        private final Long date;
        private final String transactionId, description, mode, category, amount;
        private final Boolean invoice;
        private final String processingFee, beneficiaryName, bankRefNum, product, rrn;

        /**
         * Callers pass arguments by position, History.getInvoiceData among them with all twelve in
         * this order, so reordering parameters silently moves values between fields.
         */
        public Invoice(Long date, String transactionId, String description, String mode, String category, String amount, Boolean invoice, String processingFee, String beneficiaryName, String bankRefNum, String product, String rrn) {
            this.date = date;
            this.transactionId = transactionId;
            this.description = description;
            this.mode = mode;
            this.category = category;
            this.amount = amount;
            this.invoice = invoice;
            this.processingFee = processingFee;
            this.beneficiaryName = beneficiaryName;
            this.bankRefNum = bankRefNum;
            this.product = product;
            this.rrn = rrn;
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

        public final String getProcessingFee() {
            return processingFee;
        }

        public final String getBeneficiaryName() {
            return beneficiaryName;
        }

        public final String getBankRefNum() {
            return bankRefNum;
        }

        public final String getProduct() {
            return product;
        }

        public final String getRrn() {
            return rrn;
        }

        /**
         * Same rule as in History: a null date gives an empty string, otherwise the pattern is
         * applied in the default locale and time zone.
         */
        public final String getFormattedDate(String format) {
            return date == null ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(new Date(date));
        }

        /**
         * True only when mode equals credit ignoring case; a null mode gives false.
         */
        public final boolean isCredit() {
            return kotlin.text.StringsKt.equals("credit", this.mode, true);
        }

        /**
         * All-null instance, for which getFormattedDate returns an empty string and isCredit
         * returns false.
         */
        public Invoice() {
            this(null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
