package com.sellerix.login.otp;

/**
 * Implemented by hosts that can empty their fragment back stack.
 */
public interface NavigationHost {

	/**
	 * Clear stack of fragments.
	 */
	void clearBackStack();

}
