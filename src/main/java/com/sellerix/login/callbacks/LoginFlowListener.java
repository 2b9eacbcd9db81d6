/*
 * Callback contract with two no-argument hooks: one to go back, one to show an error.
 */
package com.sellerix.login.callbacks;

public interface LoginFlowListener {

    void navigateBack();

    void showError();
}
