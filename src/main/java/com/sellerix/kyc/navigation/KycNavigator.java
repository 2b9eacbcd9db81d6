/*
 * Navigation contract with forward and backward steps, neither taking arguments.
 */
package com.sellerix.kyc.navigation;

public interface KycNavigator {

    void navigateNext();

    void navigateBack();
}
