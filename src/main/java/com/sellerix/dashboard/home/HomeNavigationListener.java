/*
 * Declares one no-argument callback, onRetry, that returns nothing.
 */
package com.sellerix.dashboard.home;

public interface HomeNavigationListener {
	void onRetry();
}
