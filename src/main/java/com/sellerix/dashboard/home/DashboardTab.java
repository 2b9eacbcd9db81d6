/*
 * Asks a dashboard tab to show a refund for one transaction, given its view data and merchant
 * transaction data.
 */
package com.sellerix.dashboard.home;

import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;

public interface DashboardTab {
	void showRefund(TransactionDetailsResponse.TransactionViewData txnViewData,
			MerchantTransactionRefund.MerchantTransactionData merchantTransaction);
}
