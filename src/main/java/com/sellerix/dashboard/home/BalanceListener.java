/*
 * Callback receiving the unsettled amount and the available limit, both as doubles.
 */
package com.sellerix.dashboard.home;

public interface BalanceListener {
	void setUnsettledAmount(double pendingAmount);

	void setAvailableLimit(double availableLimit);
}
