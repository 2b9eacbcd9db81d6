/*
 * Callback that hands the chosen filter Period to its implementer.
 */
package com.sellerix.dashboard.home;

import com.sellerix.dashboard.home.filter.Period;

public interface DateSelectionListener {
	void accessViewModel(Period period);
}
