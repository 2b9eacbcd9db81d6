/*
 * Forwards onboarding status events to the step fragment. It turns BANK_VERIFIED into the
 * fragment's onCancel call, which marks the bank step done and shows step four.
 */
package com.sellerix.onboarding.businessdetails;

import androidx.lifecycle.Observer;

import com.sellerix.onboarding.viewmodel.OnboardingStatusViewModel;

final class ResultObserver<T> implements Observer {
    final OnboardingStepFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OnboardingStatusViewModel.OnboardingEvent event = (OnboardingStatusViewModel.OnboardingEvent) obj;
        // Null events are ignored, and every event other than BANK_VERIFIED falls to the default
        // branch and does nothing.
        if (event == null) {
            return;
        }
        switch (event) {
            case BANK_VERIFIED:
                fragment.onCancel();
                break;
            default:
                break;
        }
    }

    ResultObserver(OnboardingStepFragment fragment) {
        this.fragment = fragment;
    }
}
