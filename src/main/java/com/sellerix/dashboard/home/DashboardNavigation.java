package com.sellerix.dashboard.home;

/**
 * Transaction detail and refund actions are keyed only by the transaction id.
 */
public interface DashboardNavigation {
	void showLoading();

	void hideLoading();

	void showEmptyState();

	void showError(String message);

	void refreshData();

	void showMessage(String message);

	void openTransactionDetail(String txnId);

	void openRefund(String txnId);
}
