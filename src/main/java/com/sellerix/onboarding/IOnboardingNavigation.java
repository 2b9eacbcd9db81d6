/*
 * Declares four no-argument callbacks: onCancel, onRetry, onSave and onFinish.
 */
package com.sellerix.onboarding;

public interface IOnboardingNavigation {

    void onCancel();
    void onRetry();
    void onSave();

    void onFinish();
}
