package com.sellerix.androidbase;

/**
 * Something that can show and hide a loading indicator.
 */
public interface LoaderView {

	/**
	 * display the loader
	 */
	void showLoader();

	/**
	 * hide the loader
	 */
	void hideLoader();
}
