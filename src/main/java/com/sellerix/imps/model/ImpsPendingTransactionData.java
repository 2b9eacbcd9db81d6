/*
 * Immutable value holder for one pending IMPS transfer. The constructor stores the amount, account
 * number, beneficiary name and IFSC as strings, and each getter returns its field unchanged.
 */
package com.sellerix.imps.model;

/**
 * Data model holding pending transaction details: amount, account number, beneficiary name and IFSC.
 */
public final class ImpsPendingTransactionData {

    private final String amount;
    private final String accountNumber;
    private final String beneficiaryName;
    private final String ifsc;

    /**
     * No argument is checked, so null or blank values pass straight through to callers.
     */
    public ImpsPendingTransactionData(String amount, String accountNumber, String beneficiaryName, String ifsc) {
        this.amount = amount;
        this.accountNumber = accountNumber;
        this.beneficiaryName = beneficiaryName;
        this.ifsc = ifsc;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    public final String getIfsc() {
        return this.ifsc;
    }
}
