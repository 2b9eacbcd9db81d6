/*
 * Declares two no-argument callbacks, onBackPressed and onContinue, for implementers.
 */
package com.sellerix.onboarding;

public interface ScreenCallbacks {
    void onBackPressed();

    void onContinue();
}
