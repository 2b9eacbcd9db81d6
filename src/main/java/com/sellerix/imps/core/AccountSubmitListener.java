/*
 * Navigation callbacks, implemented by ImpsActivity, that move the transfer flow to a screen and
 * hand it the given amount, account, card or transfer result. A result screen without figures can
 * be opened through openStatusDefault.
 */
package com.sellerix.imps.core;

import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;

public interface AccountSubmitListener {
    void openStatus(ImpsPaymentTransferResponse.Data transferResponse, String message, double transferFees, double transferAmount, double totalAmount);

    void openAddBank(String amount);

    void applyCardToDetail(String amount, ImpsSaveCardResponse.Data cardData, String cvv);

    void openImpsDetail(String amount, String accountNumber, String beneficiaryName, String ifsc);

    void openAddCard(String amount);

    void openTransactionHistory();

    void editAmount(String amount);

    /**
     * Delegates to Defaults, which calls openStatus with fees, transfer amount and total all set
     * to 0.0.
     */
    default void openStatusDefault(ImpsPaymentTransferResponse.Data transferResponse, String message) {
        Defaults.openStatusDefault(this, transferResponse, message);
    }

    public static final class Defaults {
        public static void openStatusDefault(AccountSubmitListener listener, ImpsPaymentTransferResponse.Data transferResponse, String message) {
            listener.openStatus(transferResponse, message, 0.0, 0.0, 0.0);
        }
    }
}
