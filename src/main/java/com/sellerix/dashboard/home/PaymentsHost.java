/*
 * Lets a host register the DateSelectionListener that receives filter periods.
 */
package com.sellerix.dashboard.home;

public interface PaymentsHost {
	void setFilterListener(DateSelectionListener listener);
}
